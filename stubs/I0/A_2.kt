// Stand-in for androidx.compose.ui.text.android.TextLayout (minified name): f is the android.text.Layout, h the top
// padding.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package I0

import androidx.compose.ui.text.android.TextLayout

class A_2(layout: TextLayout) {
    @JvmField val f: android.text.Layout = layout.layout
    @JvmField val h: Int = layout.topPadding
}
