// Stand-in for androidx.compose.foundation.layout.BoxKt (minified name); e is maybeCachedBoxMeasurePolicy.
@file:JvmName("o_2")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package w

import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.ui.Alignment

fun e(alignment: Alignment, propagateMinConstraints: Boolean): w0.H =
    w0.H(maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints))
