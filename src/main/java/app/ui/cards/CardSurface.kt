/*
 * A settings row as a card: an icon, a title filling the spare width, and a switch the caller
 * controls.
 */
@file:JvmName("CardSurface")

package app.ui.cards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/** A card with the icon and title in color and a switch showing checked; toggling it calls onToggle. */
@Composable
fun ToggleCard(modifier: Modifier?, title: String, color: Long, iconRes: Int, checked: Boolean, onToggle: (Boolean) -> Unit) {
    // A null modifier falls back to Modifier; full width and the 4dp vertical spacing come after
    // the caller's own modifiers.
    Card((modifier ?: Modifier).fillMaxWidth().padding(vertical = 4.dp)) {
        Row(
            Modifier.fillMaxWidth().padding(12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // color is read as the packed value of a Compose Color, not as a plain ARGB number.
            Icon(painterResource(iconRes), null, tint = Color(color.toULong()))
            Text(title, Modifier.weight(1f))
            // The switch only shows checked; it flips on screen once the caller passes the new
            // value back after onToggle.
            Switch(checked = checked, onCheckedChange = onToggle)
        }
    }
}
