/*
 * Adapts the theme toggle to a Kotlin (Boolean) -> Unit function by handing each call to a new
 * ActionHandler built from the stored kind and activity.
 */
package app.ui.activity

import app.ui.compose.ActionHandler
import ru.lanvidex.guest.presentation.GuestActivity

/**
 * The theme callback the settings route gets (kind 4): ActionHandler's theme branch, which sets
 * GuestViewModel's theme flag (dark when true).
 */
class ActivityAction(private val kind: Int, private val activity: GuestActivity) : Function1<Boolean, kotlin.Unit> {
    override fun invoke(p1: Boolean): kotlin.Unit {
        ActionHandler(kind, activity).invoke(p1)
        return kotlin.Unit
    }
}
