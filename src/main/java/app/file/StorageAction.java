/*
 * One Function0 with two behaviours, chosen by actionKind. Kind 0 calls OkioStorage.producePath,
 * rejects a path without a root, and returns its normalized form; OkioStorage uses this as the
 * initializer of its lazy canonicalPath. Any other kind removes the storage's canonical path
 * string from the shared activeFiles set while holding fileLock.
 */
package app.file;

import androidx.datastore.core.okio.Synchronizer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import okio.Path;
import paths.PathKt;

@SuppressWarnings("all")
public final class StorageAction extends Lambda implements Function0 {
    public final OkioStorage storage;
    /**
     * 0 means produce the canonical path; any other value means release the file.
     */
    public final int actionKind;

    public StorageAction(OkioStorage storage, int actionKind) {
        super(0);
        this.actionKind = actionKind;
        this.storage = storage;
    }

    @Override
    public final Object invoke() {
        if (this.actionKind != 0) {
            // Releases the file from the set of files in use
            Synchronizer lock = OkioStorage.fileLock;
            OkioStorage owner = this.storage;
            synchronized (lock) {
                // Reading canonicalPath here also forces the canonical path if it was not yet
                // computed.
                OkioStorage.activeFiles.remove(((Path) owner.canonicalPath.getValue()).getBytes$okio().utf8());
            }

            return Unit.INSTANCE;
        } else {
            Path path = (Path) this.storage.producePath.invoke();
            // A rootLength of -1 counts as not absolute; the exception names both the producePath
            // function and the bad path it returned.
            if (PathKt.rootLength(path) == -1) {
                final OkioStorage owner = this.storage;
                final String message = (new StringBuilder("OkioStorage requires absolute paths, but did not get an absolute path from producePath = ")).append(owner.producePath).append(", instead got ").append(path).toString();
                throw new IllegalStateException(message);
            } else {
                String pathString = path.getBytes$okio().utf8();
                // Normalization resolves "." and ".." segments, so "/a/./b/../c" comes back as
                // "/a/c".
                return Path.get(pathString, true);
            }
        }
    }
}
