// Stand-in for the createDefaultTypeface lambda of compose ui-text's FontFamilyResolverImpl (invented name):
// resolves a request with no font family through its resolver and gives the typeface. The int is R8's lambda kind.
package app.flow

import app.font.FontLoader
import app.font.TypefaceRequest

class LoaderTask(kind: Int, private val resolver: FontLoader) : (Any?) -> Any? {
    override fun invoke(request: Any?): Any? {
        val typefaceRequest = request as TypefaceRequest
        return resolver.resolve(null, typefaceRequest.fontWeight, typefaceRequest.fontStyle, typefaceRequest.fontSynthesis).value
    }
}
