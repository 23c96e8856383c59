// Stand-in for androidx.compose.ui.text.android.TextLayout (internal): layout is the android.text.Layout,
// topPadding the top padding.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package text

class TextLayout(layout: androidx.compose.ui.text.android.TextLayout) {
    @JvmField val layout: android.text.Layout = layout.layout
    @JvmField val topPadding: Int = layout.topPadding
}
