package input

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/** The text field's supporting text, in the error colour while isError; nothing when there is no text. */
class SupportingText(@JvmField val text: String?, @JvmField val kind: Int, @JvmField val isError: Boolean) :
    G2.e_2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun e(composer: Any?, changed: Any?): Any? {
        val content: @Composable () -> Unit = {
            if (text != null) {
                Text(text, color = if (isError) MaterialTheme.colorScheme.error else Color.Unspecified)
            }
        }
        (content as (Composer, Int) -> Unit)(composer as Composer, changed as Int)
        return t2.o_2.a
    }
}
