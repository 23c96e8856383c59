/*
 * Composes the placeholder as a single Text and shows an empty string when text is null. invoke
 * casts its arguments to the composer and flags, then calls the composable directly.
 */
package input

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The text field's placeholder: the placeholder string as text; kind is the lambda slot. */
class PlaceholderText(@JvmField val text: String?, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val content: @Composable () -> Unit = { Text(text ?: "") }
        (content as (Composer, Int) -> Unit)(composer as Composer, changed as Int)
        return Unit
    }
}
