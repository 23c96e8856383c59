// Stand-in for androidx.compose.material3.TextFieldKt, whose TextField is called here with stand-ins of its
// arguments: the filled TextField. R8 dropped the
// defaults mask: readOnly, leading icon, prefix, suffix, singleLine, maxLines, minLines, interaction source and shape
// are placeholders of defaulted arguments, so the defaults apply (shape's default gives the compiled form the
// defaults word the callers pass). Slot lambdas are composable lambdas (ComposableLambda).
@file:JvmName("TextFieldKt")

package material

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.Modifier

private fun slot(content: ComposableLambda?): (@Composable () -> Unit)? = content?.let { { it.invoke(currentComposer, 0) } }

@Suppress("UNUSED_PARAMETER")
@Composable
fun TextField(
    value: String, onValueChange: Function1<String, Any?>, modifier: Modifier, enabled: Boolean, readOnly: Boolean,
    textStyle: text.TextStyle, label: ComposableLambda?, placeholder: ComposableLambda?, leadingIcon: ComposableLambda?, trailingIcon: ComposableLambda?,
    prefix: ComposableLambda?, suffix: ComposableLambda?, supportingText: ComposableLambda?, isError: Boolean, visualTransformation: VisualTransformation,
    keyboardOptions: text.KeyboardOptions, keyboardActions: text.KeyboardActions, singleLine: Boolean, maxLines: Int, minLines: Int,
    interactionSource: Any?, shape: Any? = null, colors: TextFieldColors,
) {
    // Values given for readOnly, leadingIcon, prefix, suffix, singleLine, maxLines, minLines,
    // interactionSource and shape are never passed on, so any real values there are lost.
    androidx.compose.material3.TextField(
        value = value,
        onValueChange = { onValueChange(it) },
        modifier = modifier,
        enabled = enabled,
        textStyle = textStyle.style,
        label = slot(label),
        placeholder = slot(placeholder),
        trailingIcon = slot(trailingIcon),
        supportingText = slot(supportingText),
        isError = isError,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions.options,
        keyboardActions = keyboardActions.actions,
        colors = colors,
    )
}
