/*
 * Checks AndroidFontLoader with an AndroidFontResolveInterceptor that adds to the requested
 * weight. A default-family request at Normal with +300 returns a loaded Typeface. A second loader
 * asking for Bold with no adjustment gets the very same result, so resolved fonts are cached
 * across loader instances under the adjusted weight. The test also covers a named generic family
 * and a family built from a font resource.
 */
package app.font

import android.app.Application
import android.graphics.Typeface
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * With the plain Application, the app's own Application class is not created for this test.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AndroidFontLoaderTest {
    @Test
    fun resolvesDefaultFamilyOnceThroughTheSharedCacheUnderTheAdjustedWeight() {
        val adjusting = AndroidFontLoader(PlatformTypefaces(), AndroidFontResolveInterceptor(300))
        val plain = AndroidFontLoader(PlatformTypefaces(), AndroidFontResolveInterceptor(0))

        val adjusted = adjusting.resolve(null, FontWeight.Normal, 0, 1)
        assertTrue(adjusted.loaded)
        assertNotNull(adjusted.value as Typeface)
        // 400 + 300 is cached as a Bold request, so the other loader gets the same result from the shared cache
        assertSame(adjusted, plain.resolve(null, FontWeight.Bold, 0, 1))
        // Bold is 700; 700 + 900 = 1600, which the interceptor caps at 1000.
        assertEquals(1000, AndroidFontResolveInterceptor(900).interceptFontWeight(FontWeight.Bold).weight)

        // a named generic family loads through the platform; a family of font files does not load here
        assertTrue(plain.resolve(FontFamily.Serif, FontWeight.Normal, 1, 1).loaded)
        // Font(1) refers to a resource that is not present, so resolving it fails with this
        // message.
        val error = runCatching { plain.resolve(FontFamily(Font(1)), FontWeight.Normal, 0, 1) }.exceptionOrNull()
        assertEquals("Could not load font", error?.message)
    }
}
