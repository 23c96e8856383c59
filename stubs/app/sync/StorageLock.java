// Stand-in for datastore-core-okio's Synchronizer (invented name): the monitor that guards OkioStorage.activeFiles.
// The int is R8's merged-class kind.
package app.sync;

public final class StorageLock {
    public final int kind;

    public StorageLock(int kind) {
        this.kind = kind;
    }
}
