// Stand-in for an R8 merge class of material3 functions: Card (CardKt.Card), HorizontalDivider
// (DividerKt.HorizontalDivider, value-class thickness and colour), colorScheme(composer) (MaterialTheme.colorScheme,
// as material.ColorScheme). Content lambdas get the ColumnScopeInstance.
@file:JvmName("MaterialComponents")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package material

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.LocalColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.ColumnScopeInstance

@Composable
fun Card(
    modifier: Modifier? = Modifier,
    shape: Shape? = CardDefaults.shape,
    colors: CardColors? = CardDefaults.cardColors(),
    elevation: CardElevation? = CardDefaults.cardElevation(),
    border: BorderStroke? = null,
    content: Function3<Any?, Any?, Any?, Any?>,
) {
    androidx.compose.material3.Card(modifier!!, shape!!, colors!!, elevation!!, border) { content.invoke(ColumnScopeInstance, currentComposer, 0) }
}

@Composable
fun HorizontalDivider(modifier: Modifier, thickness: Float, color: Long) {
    androidx.compose.material3.HorizontalDivider(modifier, thickness.dp, Color(color.toULong()))
}

/**
 * Wraps the scheme in a new object on each call, so its defaultNavigationBarItemColorsCached
 * starts empty every time, unlike the library's scheme, whose cache persists.
 */
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
fun colorScheme(composer: Composer): ColorScheme = ColorScheme(composer.consume(LocalColorScheme))
