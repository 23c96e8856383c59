/*
 * Compose helpers: a string lookup through ComposeResources with an explicit Composer, and a
 * tappable settings row.
 */
@file:JvmName("CursorUtil")

package app.ui.strings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import res.ComposeResources

/** The string resource id. */
fun stringResource(id: Int, composer: Composer): String = ComposeResources.stringResource(id, composer)

/** A row to tap: the icon, the title and below it the subtitle in color; a tap runs onClick. */
@Composable
fun actionRow(modifier: Modifier?, title: String, color: Long, iconRes: Int, subtitle: String, onClick: () -> Unit) {
    // clickable comes before padding, so the whole row, padding included, takes the tap; a null
    // modifier falls back to Modifier.
    Row(
        (modifier ?: Modifier).fillMaxWidth().clickable(onClick = onClick).padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Icon(painterResource(iconRes), null)
        // The text column takes weight 1f, filling the width left after the icon and spacing.
        Column(Modifier.weight(1f)) {
            Text(title, style = MaterialTheme.typography.titleMedium)
            // color is read as the packed value of a Compose Color, not a plain ARGB number; the
            // title keeps the theme's colour.
            Text(subtitle, color = Color(color.toULong()), style = MaterialTheme.typography.bodySmall)
        }
    }
}
