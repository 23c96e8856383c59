/*
 * Holds the state of a suspended writeScope call so it can go on. When the awaited result arrives,
 * invokeSuspend stores it and calls writeScope again with this object.
 */
package app.file;

import androidx.datastore.core.StorageConnection;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import okio.Path;

/**
 * Continuation for StorageConnection.writeScope. The path and data it needs after a suspension are kept in
 * its fields.
 */
public final class WriteScopeContinuation extends ContinuationImpl {
    public final StorageConnection owner;
    public StorageConnection storageRef;
    public Path pathRef;
    public Object valueHolder;
    public Object resultHolder;
    public int labelBits;
    public Object dataHolder;

    public WriteScopeContinuation(StorageConnection owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // In this class the awaited result goes to resultHolder; valueHolder and dataHolder stay
        // as they were across the re-entry.
        this.resultHolder = result;
        // Sets the sign bit of labelBits before re-entry and keeps its lower bits.
        this.labelBits |= Integer.MIN_VALUE;
        // Re-enters writeScope with a null first argument; the saved state comes from this object.
        return this.owner.writeScope(null, this);
    }
}
