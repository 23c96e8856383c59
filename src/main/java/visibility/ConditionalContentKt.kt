@file:JvmName("ConditionalContentKt")

package visibility

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** Shows the content only while visible is true. */
@Composable
fun ConditionalContent(visible: Boolean, content: V.a_2) {
    if (visible) {
        content.invoke(currentComposer, 0)
    }
}
