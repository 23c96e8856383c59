package app.main

import app.base.BaseViewModel
import app.field.SettingsField
import kotlinx.coroutines.flow.MutableStateFlow
import ru.lanvidex.guest.domain.entity.StartLogicDto

/** The view model of the "start" route, which runs the start-up checks. */
class MainViewModel(val startupCheck: SettingsField) : BaseViewModel() {
    /** The route the start-up checks chose; null until MainStartTask has run them. */
    @JvmField
    val startState = MutableStateFlow<StartLogicDto?>(null)
}
