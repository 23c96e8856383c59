package app.ui.activity

import app.ui.compose.ActionHandler
import ru.lanvidex.guest.presentation.GuestActivity

/**
 * The theme callback the settings route gets (kind 4): ActionHandler's theme branch, which sets
 * GuestViewModel's theme flag (dark when true).
 */
class ActivityAction(private val kind: Int, private val activity: GuestActivity) : G2.c_2<Boolean, kotlin.Unit> {
    override fun h(p1: Boolean): kotlin.Unit {
        ActionHandler(kind, activity).invoke(p1)
        return kotlin.Unit
    }
}
