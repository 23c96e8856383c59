/*
 * Holds the state of a suspended readScope call so it can go on. When the awaited result arrives,
 * invokeSuspend stores it and calls readScope again, with this object as its continuation.
 */
package app.file;

import androidx.datastore.core.StorageConnection;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for StorageConnection.readScope; its fields keep the state that readScope needs between suspensions.
 */
public final class ReadScopeContinuation extends ContinuationImpl {
    public final StorageConnection owner;
    public StorageConnection storageRef;
    public OkioReadScope pathRef;
    public boolean flagHolder;
    public Object valueHolder;
    public int labelBits;

    public ReadScopeContinuation(StorageConnection owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The awaited result is kept here for readScope to read after it re-enters.
        this.valueHolder = result;
        // Sets the sign bit of labelBits before re-entry and keeps its lower bits as they were.
        this.labelBits |= Integer.MIN_VALUE;
        // Re-enters readScope with a null first argument; the saved state comes from this object.
        return this.owner.readScope(null, this);
    }
}
