// Stand-in for androidx.compose.runtime.saveable.rememberSaveable(inputs, saver, init) as R8 left it (no key
// parameter); no saver means autoSaver().
@file:JvmName("RememberSaveableKt")

package saveable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.runtime.saveable.rememberSaveable

@Suppress("UNCHECKED_CAST")
@Composable
fun rememberSaveable(inputs: Array<Any?>, saver: Saver<Any, out Any>? = null, init: Function0<Any>): Any =
    rememberSaveable(*inputs, saver = saver ?: autoSaver(), init = init)
