/*
 * Holds a file system, a function that produces a path, and a coordinator factory, and resolves
 * the produced path lazily to its normalized absolute form through StorageAction kind 0. The
 * static activeFiles set and its fileLock are shared by every instance. StorageAction with a
 * nonzero kind removes this instance's canonical path string from that set while holding the lock.
 */
package app.file;

import kotlin.jvm.functions.Function0;
import androidx.datastore.core.okio.Synchronizer;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import okio.FileSystem;

import java.util.LinkedHashSet;

public final class OkioStorage {
    public final FileSystem fileSystem;
    public final Function2 coordinatorProducer;
    public final Function0 producePath;
    public final Lazy canonicalPath;

    /**
     * Canonical path strings shared across all instances; StorageAction removes from it only while
     * holding fileLock.
     */
    public static final LinkedHashSet activeFiles = new LinkedHashSet<>();
    public static final Synchronizer fileLock = new Synchronizer();

    public OkioStorage(FileSystem fileSystem, Function0 producePath) {
        PathToStorageMapper mapper = PathToStorageMapper.INSTANCE;
        Intrinsics.checkNotNullParameter(fileSystem, "fileSystem");
        this.fileSystem = fileSystem;
        // Every instance gets the shared PathToStorageMapper singleton, because the constructor
        // takes no coordinator producer argument.
        Function2 coordinatorProducer = mapper;
        this.coordinatorProducer = coordinatorProducer;
        this.producePath = producePath;
        // Kind 0 selects the branch of StorageAction that produces, validates and normalizes the
        // path.
        StorageAction canonicalPathAction = new StorageAction(this, 0);
        // The canonical path is computed at most once, on first read of canonicalPath. A bad path
        // fails then, not here.
        this.canonicalPath = LazyKt.lazy(canonicalPathAction);
    }
}
