// Stand-in for static helpers R8 merged into one class (invented package name): Dagger's Preconditions.checkNotNullFromProvides, OkHttp's MediaType.get and Hilt's ApplicationContextModule.provideContext.
package shared;

import android.content.Context;

public final class Statics {
    public static <T> T checkNotNull(T value) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(value);
    }

    public static okhttp3.MediaType parseMediaType(String mediaType) {
        return okhttp3.MediaType.get(mediaType);
    }

    public static Context provideContext(Context application) {
        return checkNotNull(application);
    }
}
