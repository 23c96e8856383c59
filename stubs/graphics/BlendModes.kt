// Stand-in for the Compose graphics BlendMode functions Java cannot call (BlendMode is a value class):
// toPorterDuffMode(blendMode) is AndroidBlendMode_androidKt's toPorterDuffMode, equals(a, b) BlendMode's equals.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("BlendModes")
package graphics

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.toPorterDuffMode

fun toPorterDuffMode(blendMode: Int): android.graphics.PorterDuff.Mode = BlendMode(blendMode).toPorterDuffMode()

fun equals(a: Int, b: Int): Boolean = BlendMode(a) == BlendMode(b)
