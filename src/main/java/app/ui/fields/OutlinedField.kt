/*
 * Displays a value from State as a non-editable Material outlined field, with two separate tap
 * targets that call back to the caller.
 */
@file:JvmName("OutlinedFieldKt")

package app.ui.fields

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import ru.lanvidex.guest.R

/**
 * A read-only outlined field showing the state's text under its label: a click on the field runs onClick, the
 * trailing button onTrailingClick.
 */
@Composable
fun OutlinedField(
    modifier: Modifier = Modifier,
    label: String,
    state: State<String>,
    onClick: () -> Any?,
    onTrailingClick: () -> Any?,
    maxLines: Int = 1
) {
    // Reading state.value here recomposes the field when the state changes; the change callback
    // ignores input since the field only shows the state, and maxLines 1 makes it single-line
    // while larger values let long text wrap.
    OutlinedTextField(
        value = state.value,
        onValueChange = {},
        modifier = modifier.fillMaxWidth().clickable { onClick() },
        readOnly = true,
        label = { Text(label) },
        trailingIcon = { IconButton(onClick = { onTrailingClick() }) { Icon(painterResource(R.drawable.ic_chevron_right), null) } },
        singleLine = maxLines == 1,
        maxLines = maxLines
    )
}
