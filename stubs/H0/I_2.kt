// Stand-in for androidx.compose.ui.text.TextRange (minified name, value class): the statics on its packed long.
// d is max, e is min, f is reversed.
@file:JvmName("I_2")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package H0

import androidx.compose.ui.text.TextRange

fun d(packed: Long): Int = TextRange(packed).max

fun e(packed: Long): Int = TextRange(packed).min

fun f(packed: Long): Boolean = TextRange(packed).reversed
