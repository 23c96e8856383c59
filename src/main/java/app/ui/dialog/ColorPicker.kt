/*
 * Works in two colour forms: the palette and the picked colour are ARGB ints, while the dial and
 * slider edit hue, saturation and value as float states that updateColor folds back into picked.
 * ColorEditDialog seeds those floats from the starting colour. The file-level suppression lets it
 * use foundation's ColumnScopeInstance, which is not public.
 */
@file:JvmName("ColorPicker")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import ru.lanvidex.guest.R
import androidx.compose.foundation.layout.ColumnScopeInstance

// The colour picker of the pass customising dialog: the preset colours, the swatch, and the picked colour kept in
// step with the hue, saturation and value states.

/** The preset colours of a pass (ARGB). */
@JvmField
val palette: ArrayList<Int> = arrayListOf(
    0xFFE53935.toInt(), 0xFFFB8C00.toInt(), 0xFFFDD835.toInt(), 0xFF43A047.toInt(),
    0xFF00ACC1.toInt(), 0xFF1E88E5.toInt(), 0xFF8E24AA.toInt(), 0xFF6D4C41.toInt()
)

/** The picked colour becomes the one of the three HSV states (hue 0..360, saturation and value 0..1). */
fun updateColor(hue: MutableFloatState, saturation: MutableFloatState, value: MutableFloatState, picked: MutableState<Int?>) {
    // HSVToColor returns an opaque colour, e.g. hue 0, saturation 1, value 1 gives 0xFFFF0000, so
    // picked is never set to null here.
    picked.value = android.graphics.Color.HSVToColor(floatArrayOf(hue.floatValue, saturation.floatValue, value.floatValue))
}

/** A round swatch of the colour (null: no colour, shown as an empty ring); a picked one has a thick ring. */
@Composable
fun ColorSwatch(color: Int?, selected: Boolean, onClick: () -> Unit) {
    // The ring colour follows the scheme's onSurface, so it changes with the theme.
    val ring = MaterialTheme.colorScheme.onSurface
    // Clipping comes before background and click, so both the fill and the ripple stay inside the
    // circle; the 4dp padding makes each swatch take 40dp.
    Box(
        Modifier.padding(4.dp).size(32.dp).clip(CircleShape)
            .background(if (color != null) Color(color) else Color.Transparent)
            .border(if (selected) 3.dp else 1.dp, ring, CircleShape)
            .clickable { onClick() }
    )
}

/**
 * The pass customising dialog: the local name (hint is shown while empty; an empty hint gives pass_name_hint), the
 * preset colours, the dial (hue and saturation) and the brightness slider, drawn by AppDialogContent's colour branch.
 * Saving hands the picked colour and the trimmed name to onSave (AppInstallActions kind 0); cancel runs onDismiss.
 */
@Composable
fun ColorEditDialog(color: Int?, hint: String, localName: String, onSave: Function2<Any?, Any?, Any?>, onDismiss: () -> Any?) {
    // The states are remembered without keys, so new color or localName arguments do not reset
    // them while the dialog stays shown.
    val name = remember { mutableStateOf(localName) }
    val picked = remember { mutableStateOf(color) }
    // A null colour seeds the floats from white, giving hue 0, saturation 0 and value 1, while
    // picked itself stays null.
    val hsv = remember { FloatArray(3).also { android.graphics.Color.colorToHSV(color ?: android.graphics.Color.WHITE, it) } }
    val hue = remember { mutableFloatStateOf(hsv[0]) }
    val saturation = remember { mutableFloatStateOf(hsv[1]) }
    val value = remember { mutableFloatStateOf(hsv[2]) }
    // Built once around the states, so saving reads whatever name and colour they hold at the
    // click.
    val save = remember { AppInstallActions(onSave, picked, name, 0) }
    // Back or a tap outside calls onDismiss, the same as the cancel button.
    Dialog(onDismissRequest = { onDismiss() }) {
        Card {
            Column {
                // The body is called directly inside the Column, with ColumnScopeInstance as its
                // scope, the current composer and no changed flags; kind 2 selects the colour
                // editor.
                AppDialogContent(hint, name, picked, hue, saturation, value, 2).invoke(ColumnScopeInstance, currentComposer, 0)
                Row(Modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.End) {
                    TextButton(onClick = { onDismiss() }) { Text(stringResource(R.string.dialog_cancel)) }
                    TextButton(onClick = { save.invoke() }) { Text(stringResource(android.R.string.ok)) }
                }
            }
        }
    }
}
