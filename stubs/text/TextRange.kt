// Stand-in for androidx.compose.ui.text.TextRange (a value class): its max, min and reversed on the packed long.
@file:JvmName("TextRange")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package text

import androidx.compose.ui.text.TextRange

fun max(packed: Long): Int = TextRange(packed).max

fun min(packed: Long): Int = TextRange(packed).min

fun reversed(packed: Long): Boolean = TextRange(packed).reversed
