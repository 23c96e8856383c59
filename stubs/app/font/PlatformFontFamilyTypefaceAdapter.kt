// Stand-in for compose ui-text's PlatformFontFamilyTypefaceAdapter (internal): holds the platform typeface
// resolver. The int is R8's merged-class kind.
package app.font

class PlatformFontFamilyTypefaceAdapter(kind: Int) {
    @JvmField
    val platformTypefaceResolver: Any = PlatformTypefaces()
}
