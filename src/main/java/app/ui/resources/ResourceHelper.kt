/*
 * Compose helpers for resources and a screen top bar; dimension goes through ComposeResources with
 * an explicit Composer.
 */
@file:JvmName("ResourceHelper")

package app.ui.resources

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import res.ComposeResources
import ru.lanvidex.guest.R

/** The dimension resource id in dp. */
fun dimension(id: Int, composer: Composer): Float = ComposeResources.dimensionResource(id, composer)

/** A screen's top bar: the title (and subtitle), a back arrow when onBack is given, and the action icon running onAction. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun topBar(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String? = null,
    onBack: (() -> Unit)? = null,
    onAction: () -> Unit,
    actionIcon: Int
) {
    // The back arrow appears only when onBack is given; the action icon is always shown,
    // actionIcon must be a drawable id for painterResource, and neither icon has a content
    // description.
    TopAppBar(
        title = {
            Text(title)
            if (subtitle != null) Text(subtitle)
        },
        modifier = modifier,
        navigationIcon = {
            if (onBack != null) IconButton(onClick = onBack) { Icon(painterResource(R.drawable.ic_arrow_back), null) }
        },
        actions = { IconButton(onClick = onAction) { Icon(painterResource(actionIcon), null) } }
    )
}
