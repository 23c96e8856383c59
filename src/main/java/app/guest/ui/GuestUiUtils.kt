/*
 * Composables shared by the guest screens. Through JvmMultifileClass, they form one GuestUiUtils
 * facade with PassListContent.kt. Several of them take colours as packed Long values, turned into
 * Color through toULong, and small integer codes for alignment and line limits. offlineBanner and
 * AppBar take the composer and change flags themselves and call a stored composable lambda through
 * a cast. DownloadScreen combines the top bar, ProgressHeader, the message line and one button
 * into the update screen.
 */
@file:JvmName("GuestUiUtils")
@file:JvmMultifileClass

package app.guest.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.LocalOwnersProvider
import ru.lanvidex.guest.R
import ru.lanvidex.guest.domain.entity.CertificatePassageDto
import ru.lanvidex.guest.domain.entity.PassValidity
import ru.lanvidex.guest.domain.entity.PassageItem

// The guest screens' own composables.

/** A list section's caption, such as the count of active passes. */
@Composable
fun Caption(text: String) {
    Text(text, Modifier.padding(vertical = 8.dp), style = MaterialTheme.typography.titleSmall)
}

/**
 * The app's text: color is a packed Compose colour, textAlign the TextAlign value (0 none), maxLines 0 for no
 * limit, fontSize in sp.
 */
@Composable
fun StyledText(
    modifier: Modifier = Modifier,
    color: Long,
    fontWeight: FontWeight? = null,
    textAlign: Int = 0,
    maxLines: Int = 0,
    text: String,
    fontSize: Int,
    style: TextStyle? = null
) {
    // Example: textAlign 3 reads textAligns[2], which is Center. A value above 6 or below 0 throws
    // IndexOutOfBoundsException. maxLines 0 becomes Int.MAX_VALUE, so the text wraps without
    // limit. fontSize and color given here take precedence over those of the style, which falls
    // back to bodyLarge.
    Text(
        text, modifier, color = Color(color.toULong()), fontSize = fontSize.sp, fontWeight = fontWeight,
        textAlign = if (textAlign == 0) null else textAligns[textAlign - 1],
        maxLines = if (maxLines == 0) Int.MAX_VALUE else maxLines, style = style ?: MaterialTheme.typography.bodyLarge
    )
}

// TextAlign by its value: 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End.
private val textAligns = listOf(TextAlign.Left, TextAlign.Right, TextAlign.Center, TextAlign.Justify, TextAlign.Start, TextAlign.End)

/** A header row: the icon, the title in color, an optional second line; a click runs onClick. */
@Composable
fun SectionHeader(modifier: Modifier = Modifier, title: String, color: Long, iconRes: Int?, subtitle: String? = null, onClick: () -> Unit) {
    // clickable comes before padding, so the padded area responds to clicks too.
    Row(
        modifier.fillMaxWidth().clickable(onClick = onClick).padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // When iconRes is null, no icon is drawn and the text column starts at the row's edge.
        if (iconRes != null) Icon(painterResource(iconRes), null, tint = Color(color.toULong()))
        // weight(1f) gives the text column all the width left after the icon.
        Column(Modifier.weight(1f)) {
            Text(title, color = Color(color.toULong()), style = MaterialTheme.typography.titleMedium)
            // A null subtitle leaves out the second line.
            if (subtitle != null) Text(subtitle, style = MaterialTheme.typography.bodySmall)
        }
    }
}

/** The painter of a vector or image resource. */
@Composable
fun loadVectorOrImageResource(id: Int): Painter = painterResource(id)

/** The modifier clipped to shape. */
fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

/** The banner telling that the device is offline. Called with its flags first. */
@Suppress("UNCHECKED_CAST")
fun offlineBanner(changed: Int, composer: Composer) {
    (offlineBannerContent as (Composer, Int) -> Unit)(composer, changed)
}

/**
 * A composable lambda that offlineBanner calls with the composer and flags passed in directly.
 */
private val offlineBannerContent: @Composable () -> Unit = {
    Surface(Modifier.fillMaxWidth(), color = MaterialTheme.colorScheme.errorContainer) {
        // Full-width centred text on the error container colour, so the banner spans the screen.
        Text(stringResource(R.string.maintenance_connect_message), Modifier.padding(8.dp), textAlign = TextAlign.Center)
    }
}

/** A progress line with its label: progress from 0 to 1. */
@Composable
fun ProgressHeader(progress: Float, label: String) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(label)
        // Example: DownloadScreen passes 0.42 here, with the label "42 %".
        LinearProgressIndicator(progress = { progress }, modifier = Modifier.fillMaxWidth().padding(top = 8.dp))
    }
}

/** Whether the pass is valid now, and if not, why. */
@Composable
fun PassValidityLabel(pass: CertificatePassageDto, validity: PassValidity) {
    // Only a validity other than ACTIVE shows the warning; an active pass adds nothing here.
    if (validity != PassValidity.ACTIVE) {
        Text(stringResource(R.string.pass_not_valid), color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
    }
}

/** A pass: its name and its door's name while the door is in range (else the holder); a tap opens its door (onClick),
 * the icon picks it for customising (onSelect). */
@Composable
fun PassageItemCard(item: PassageItem, onClick: (PassageItem) -> Unit, onSelect: (CertificatePassageDto) -> Unit) {
    val pass = item.pass
    // A tap anywhere on the card except the icon button runs onClick with the whole item; the
    // button handles its own click.
    Card(Modifier.fillMaxWidth().padding(vertical = 4.dp).clickable { onClick(item) }) {
        Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                // The local name wins over the holder's name. pass.color, when set, becomes the
                // text colour; otherwise Color.Unspecified keeps the default text colour.
                Text(pass.localName ?: pass.userName, style = MaterialTheme.typography.titleMedium,
                    color = pass.color?.let { Color(it) } ?: Color.Unspecified)
                Text(item.device?.name ?: pass.userName, style = MaterialTheme.typography.bodySmall)
                PassValidityLabel(pass, item.validity)
            }
            // The icon hands the pass, not the item, to onSelect.
            IconButton(onClick = { onSelect(pass) }) {
                Icon(painterResource(R.drawable.ic_chevron_right), stringResource(R.string.pass_name_hint), Modifier.size(24.dp))
            }
        }
    }
}

/** A destination's content under its entry's lifecycle, view-model store and saved state. */
@Composable
fun ScreenContent(entry: NavBackStackEntry, stateHolder: SaveableStateHolder, content: @Composable () -> Unit) {
    entry.LocalOwnersProvider(stateHolder, content)
}

// The guest screens' pieces that ComposableUpdater, IntAction and ValueAction restart.

/** The account block: its title; a tap runs onClick. */
@Composable
fun ProfileScreen(modifier: Modifier, onClick: () -> Unit) {
    // clickable comes before padding, so the whole card, padding included, responds to taps.
    Card(modifier.fillMaxWidth().padding(vertical = 4.dp).clickable(onClick = onClick)) {
        Text(stringResource(R.string.account_title), Modifier.padding(12.dp), style = MaterialTheme.typography.titleMedium)
    }
}

/** The error state of a screen: the error text; a tap runs onRetry. */
@Composable
fun ErrorStateContent(modifier: Modifier, onRetry: () -> Unit) {
    // The whole column, padding included, is the retry target.
    Column(modifier.fillMaxWidth().clickable(onClick = onRetry).padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(stringResource(R.string.download_error), color = MaterialTheme.colorScheme.error, textAlign = TextAlign.Center)
        Text(stringResource(R.string.download_error_details), style = MaterialTheme.typography.bodySmall, textAlign = TextAlign.Center)
    }
}

/** The app's top bar with its name. Called with its flags first. */
@Suppress("UNCHECKED_CAST")
fun AppBar(changed: Int, composer: Composer) {
    (appBarContent as (Composer, Int) -> Unit)(composer, changed)
}

/**
 * A composable lambda that AppBar calls with the composer and flags; it shows the app's name.
 */
private val appBarContent: @Composable () -> Unit = {
    app.ui.common.AppTopBar(title = stringResource(R.string.app_name))
}

/** The strip under the screens' content, above the system navigation bar. */
@Composable
fun BottomBar(modifier: Modifier) {
    // An empty surface that paints only its colour across the full width.
    Surface(modifier.fillMaxWidth(), color = MaterialTheme.colorScheme.surface) {}
}

/** The content, clickable as a whole: a click runs onClick. */
@Composable
fun ClickableContent(content: @Composable () -> Unit, onClick: () -> Any?) {
    // The Box makes the tap area match content's size; whatever onClick returns is dropped.
    androidx.compose.foundation.layout.Box(Modifier.clickable { onClick() }) { content() }
}

/**
 * The "update_app" screen: the download's progress and message. Continue starts the download (onPrimary), or
 * installs the downloaded file (onSecondary); a tap on the error retries (onTertiary); the back arrow leaves (onBack).
 */
@Composable
fun DownloadScreen(
    modifier: Modifier,
    state: app.compose.state.DownloadState,
    onPrimary: () -> Unit,
    onSecondary: () -> Unit,
    onTertiary: () -> Unit,
    onBack: () -> Unit
) {
    // Needed to resolve the message into text outside a stringResource call.
    val context = androidx.compose.ui.platform.LocalContext.current
    Column(modifier.fillMaxWidth()) {
        app.ui.common.AppTopBar(title = stringResource(R.string.app_name), onBackPressed = onBack)
        // Example: progress 0.427 shows "42 %", since toInt truncates 42.7 toward zero.
        if (state.isDownloading) ProgressHeader(state.progress, "${(state.progress * 100).toInt()} %")
        // The message line appears only when MessageTexts.hasMessage says there is one; a tap on
        // it runs onTertiary.
        if (app.ui.dialogs.MessageTexts.hasMessage(state.message)) {
            Text(
                app.ui.dialogs.MessageTexts.resolveText(state.message, context),
                Modifier.fillMaxWidth().clickable(onClick = onTertiary).padding(16.dp),
                color = MaterialTheme.colorScheme.error
            )
        }
        // One button with two roles: once downloadedFile is set, it installs through onSecondary;
        // before that, it starts through onPrimary. It is disabled while isDownloading is true, so
        // neither runs during a download.
        androidx.compose.material3.Button(
            onClick = if (state.downloadedFile != null) onSecondary else onPrimary,
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            enabled = !state.isDownloading
        ) { Text(stringResource(R.string.permissions_continue)) }
    }
}
