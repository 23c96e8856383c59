// Stand-in for an R8 merge class (minified name) holding statics of several libraries: B is ui.draw clip(shape),
// M is the runtime immutable map's indexSegment(hash, shift), Y is runtime.saveable rememberSaveable(inputs, init).
@file:JvmName("d_2")

package p3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

fun B(modifier: Modifier, shape: Shape): Z.q_2 = Z.q_2.of(modifier.clip(shape))

fun M(hash: Int, shift: Int): Int = (hash shr shift) and 31

@Suppress("UNCHECKED_CAST")
@Composable
fun Y(inputs: Array<Any?>, saver: Saver<Any, out Any>? = null, init: Function0<Any>): Any =
    rememberSaveable(*inputs, saver = saver ?: autoSaver(), init = init)
