// Stand-in for an R8 merge class of material3 functions (minified name): b is CardKt.Card, c is
// DividerKt.HorizontalDivider, f(composer) is MaterialTheme.colorScheme (as J.s_2). Content lambdas get the
// ColumnScopeInstance.
@file:JvmName("q0_2")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package J

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.HorizontalDivider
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
fun b(
    modifier: Modifier? = Modifier,
    shape: Shape? = CardDefaults.shape,
    colors: CardColors? = CardDefaults.cardColors(),
    elevation: CardElevation? = CardDefaults.cardElevation(),
    border: BorderStroke? = null,
    content: Function3<Any?, Any?, Any?, Any?>,
) {
    Card(modifier!!, shape!!, colors!!, elevation!!, border) { content.invoke(ColumnScopeInstance, currentComposer, 0) }
}

@Composable
fun c(modifier: Modifier, thickness: Float, color: Long) {
    HorizontalDivider(modifier, thickness.dp, Color(color.toULong()))
}

@OptIn(androidx.compose.runtime.InternalComposeApi::class)
fun f(composer: Composer): s_2 = s_2(composer.consume(LocalColorScheme))
