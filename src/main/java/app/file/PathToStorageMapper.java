/*
 * Maps a path and a file system to a new SingleProcessCoordinator keyed by the path's normalized
 * string, and OkioStorage uses the shared INSTANCE as its coordinator producer. The file system
 * argument is checked for null but is not otherwise used.
 */
package app.file;

import androidx.datastore.core.SingleProcessCoordinator;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import okio.FileSystem;
import okio.Path;

@SuppressWarnings("all")
public final class PathToStorageMapper extends Lambda implements Function2 {
    /**
     * Arity 2 matches the two arguments that invoke takes.
     */
    public static final PathToStorageMapper INSTANCE = new PathToStorageMapper(2);

    public PathToStorageMapper(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object path, Object fileSystem) {
        Path filePath = (Path) path;
        FileSystem unusedFileSystem = (FileSystem) fileSystem;
        Intrinsics.checkNotNullParameter(filePath, "path");
        Intrinsics.checkNotNullParameter(unusedFileSystem, "<anonymous parameter 1>");
        // Canonical form of the path, as a string
        String canonicalPath = Path.get(filePath.getBytes$okio().utf8(), true).getBytes$okio().utf8();
        // Always a new SingleProcessCoordinator, even for equal paths.
        return new SingleProcessCoordinator(canonicalPath);
    }
}
