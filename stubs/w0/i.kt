// Stand-in for androidx.compose.ui.layout.ContentScale.Companion (minified name): a is Crop.
package w0

import androidx.compose.ui.layout.ContentScale

class i private constructor() {
    companion object {
        @JvmField val a: ContentScale = ContentScale.Crop
    }
}
