// Stand-in for a Kotlin facade under an invented name: stackTraceToString is kotlin's Throwable.stackTraceToString(),
// dimenResource Compose's dimensionResource.
package app.res;

public final class ResourceUtils {
    private ResourceUtils() {
    }

    // androidx.compose.ui.res.dimensionResource(id), in dp (ItemBlockCardContent)
    public static float dimenResource(int id, androidx.compose.runtime.Composer composer) {
        return androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(id, composer, 0);
    }

    public static String stackTraceToString(Throwable throwable) {
        return kotlin.ExceptionsKt.stackTraceToString(throwable);
    }
}
