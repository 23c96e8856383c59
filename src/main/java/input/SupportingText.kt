/*
 * Fills the text field's supporting-text slot. invoke builds a composable that draws text in the
 * theme's error colour only when text is non-null and isError is true. It then calls that
 * composable with the given composer.
 */
package input

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The text field's error text, shown in the error colour while isError; nothing otherwise. */
class SupportingText(@JvmField val text: String?, @JvmField val kind: Int, @JvmField val isError: Boolean) :
    Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val content: @Composable () -> Unit = {
            if (text != null && isError) {
                Text(text, color = MaterialTheme.colorScheme.error)
            }
        }
        // its own flags (none known): the ones handed in are the wrapping lambda's, and would let it skip a changed isError
        (content as (Composer, Int) -> Unit)(composer as Composer, 0)
        return Unit
    }
}
