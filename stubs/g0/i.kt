// Stand-in for androidx.compose.ui.graphics.AndroidPath (minified name): p is the real path, a its internalPath.
package g0

import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.asAndroidPath

class i(@JvmField val p: Path) {
    @JvmField
    val a: android.graphics.Path = p.asAndroidPath()
}
