package app.file;

import app.flow.Producer;
import app.sync.StorageLock;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import v3.u_2;

import java.util.LinkedHashSet;

/**
 * File-backed storage. Its path is produced lazily and checked when it is first read.
 */
public final class OkioStorage {
    public final u_2 fileSystem;
    public final Function2 serializer;
    public final Producer producePath;
    public final Lazy dataHolder;

    /**
     * Paths in use across all instances; guarded by fileLock.
     */
    public static final LinkedHashSet activeFiles = new LinkedHashSet<>();
    public static final StorageLock fileLock = new StorageLock(2);

    public OkioStorage(u_2 fileSystemProducer, Producer producePath) {
        PathToStorageMapper mapper = PathToStorageMapper.INSTANCE;
        Intrinsics.checkNotNullParameter(fileSystemProducer, "fileSystem");
        this.fileSystem = fileSystemProducer;
        Function2 serializer = mapper;
        this.serializer = serializer;
        this.producePath = producePath;
        StorageAction canonicalPathAction = new StorageAction(this, 0);
        // The canonical path is computed at most once, on first read of dataHolder. A bad path
        // fails then, not here.
        this.dataHolder = LazyKt.lazy(canonicalPathAction);
    }
}
