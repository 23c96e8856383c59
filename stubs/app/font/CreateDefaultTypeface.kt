// Stand-in for the createDefaultTypeface lambda of compose ui-text's FontFamilyResolverImpl:
// resolves a request with no font family through its resolver and gives the typeface. The int is R8's lambda kind.
package app.font

class CreateDefaultTypeface(kind: Int, private val resolver: FontFamilyResolver) : (Any?) -> Any? {
    override fun invoke(request: Any?): Any? {
        val typefaceRequest = request as TypefaceRequest
        return resolver.resolve(null, typefaceRequest.fontWeight, typefaceRequest.fontStyle, typefaceRequest.fontSynthesis).value
    }
}
