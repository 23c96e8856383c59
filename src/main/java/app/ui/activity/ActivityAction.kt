package app.ui.activity

import ru.lanvidex.guest.presentation.GuestActivity

/** The theme callback the settings route gets: sets the activity's theme flag (dark when true). */
class ActivityAction(private val kind: Int, private val activity: GuestActivity) : G2.c_2<Boolean, kotlin.Unit> {
    override fun h(p1: Boolean): kotlin.Unit {
        activity.darkTheme.value = p1
        return kotlin.Unit
    }
}
