/*
 * Runs composable content only while a flag is true. Turning the flag false drops the content and
 * its remembered state from the composition.
 */
@file:JvmName("ConditionalContentKt")

package visibility

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** Shows the content only while visible is true. */
@Composable
fun ConditionalContent(visible: Boolean, content: ComposableLambda) {
    if (visible) {
        content.invoke(currentComposer, 0)
    }
}
