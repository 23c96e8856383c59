// Stand-in for androidx.compose.ui.res.painterResource(id), handing the painter on as the Painter stand-in (l0.b_2).
@file:JvmName("PainterResourcesKt")

package res

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource

@Composable
fun painterResource(id: Int): l0.b_2 {
    val painter = painterResource(id)
    return remember(painter) { l0.b_2(painter) }
}
