// Stand-in for androidx.compose.ui.text.font.AndroidFontResolveInterceptor (minified name): a is the real
// interceptor for the font weight adjustment.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package M0

import androidx.compose.ui.text.font.AndroidFontResolveInterceptor
import androidx.compose.ui.text.font.PlatformResolveInterceptor

class a_2(fontWeightAdjustment: Int) {
    @JvmField val a: PlatformResolveInterceptor = AndroidFontResolveInterceptor(fontWeightAdjustment)
}
