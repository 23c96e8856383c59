package app.file;

import app.storage.PathString;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import v3.o_2;
import v3.y_2;

@SuppressWarnings("all")
public final class PathToStorageMapper extends Lambda implements Function2 {
    /**
     * One shared instance; the lambda holds no state of its own.
     */
    public static final PathToStorageMapper INSTANCE = new PathToStorageMapper(2);

    public PathToStorageMapper(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object path, Object type) {
        y_2 filePath = (y_2) path;
        o_2 fileType = (o_2) type;
        // Both arguments must be non-null. Only the path is used; the second argument is checked
        // and then ignored.
        Intrinsics.checkNotNullParameter(filePath, "path");
        Intrinsics.checkNotNullParameter(fileType, "<anonymous parameter 1>");
        // Canonical form of the path, as a string
        String canonicalPath = com.google.gson.internal.e_2.l(filePath.a.o(), true).a.o();
        String pathString = canonicalPath;
        // Always a new PathString, even for equal paths.
        PathString result = new PathString(pathString);
        return result;
    }
}
