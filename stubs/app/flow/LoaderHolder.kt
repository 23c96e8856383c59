// Stand-in for compose ui-text's PlatformFontFamilyTypefaceAdapter (invented name): holds the platform typeface
// loader. The int is R8's merged-class kind.
package app.flow

import app.font.platform.PlatformFontLoader

class LoaderHolder(kind: Int) {
    @JvmField
    val platformLoader: Any = PlatformFontLoader()
}
