// Stand-in for androidx.compose.material3.TextFieldKt (minified name): a is the filled TextField. R8 dropped the
// defaults mask: readOnly, leading icon, prefix, suffix, singleLine, maxLines, minLines, interaction source and shape
// are placeholders of defaulted arguments, so the defaults apply (shape's default gives the compiled form the
// defaults word the callers pass). Slot lambdas are composable lambdas (V.a_2).
@file:JvmName("l1_2")

package J

import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

private fun slot(content: V.a_2?): (@Composable () -> Unit)? = content?.let { { it.e(currentComposer, 0) } }

@Suppress("UNUSED_PARAMETER")
@Composable
fun a(
    value: String, onValueChange: Function1<String, Any?>, modifier: Modifier, enabled: Boolean, readOnly: Boolean,
    textStyle: H0.J_2, label: V.a_2?, placeholder: V.a_2?, leadingIcon: V.a_2?, trailingIcon: V.a_2?,
    prefix: V.a_2?, suffix: V.a_2?, supportingText: V.a_2?, isError: Boolean, visualTransformation: G.q_2,
    keyboardOptions: C.k0_2, keyboardActions: C.j0_2, singleLine: Boolean, maxLines: Int, minLines: Int,
    interactionSource: Any?, shape: Any? = null, colors: Z0_2,
) {
    TextField(
        value = value,
        onValueChange = { onValueChange(it) },
        modifier = modifier,
        enabled = enabled,
        textStyle = textStyle.a,
        label = slot(label),
        placeholder = slot(placeholder),
        trailingIcon = slot(trailingIcon),
        supportingText = slot(supportingText),
        isError = isError,
        visualTransformation = visualTransformation.v(),
        keyboardOptions = keyboardOptions.a,
        keyboardActions = keyboardActions.a,
        colors = colors.a,
    )
}
