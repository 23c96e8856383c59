/*
 * Draws the trailing lock button that shows or hides the field's text. A click writes the negation
 * of the value read at composition into the visible state, and that write recomposes the icon.
 */
package input

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/** The text field's trailing icon: a button that shows or hides the text by flipping the visibility state. */
class VisibilityToggleIcon(@JvmField val kind: Int, @JvmField val visible: State<*>, @JvmField val textVisible: Boolean) :
    Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // visible must be a MutableState holding a Boolean; the casts below throw for anything
        // else.
        val content: @Composable () -> Unit = {
            val state = visible as MutableState<Any?>
            val shown = state.value as Boolean
            IconButton(onClick = { state.value = !shown }) {
                // Outlined lock while the text is shown, filled lock while it is hidden.
                Icon(if (shown) Icons.Outlined.Lock else Icons.Filled.Lock, contentDescription = null)
            }
        }
        (content as (Composer, Int) -> Unit)(composer as Composer, changed as Int)
        return Unit
    }
}
