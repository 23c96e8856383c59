package app.file;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import v3.y_2;

/**
 * Continuation for StorageOps.execute. The path and data it needs after a suspension are kept in
 * its fields.
 */
public final class StorageReadContinuation extends ContinuationImpl {
    public final StorageOps owner;
    public StorageOps storageRef;
    public y_2 pathRef;
    public Object valueHolder;
    public Object resultHolder;
    public int labelBits;
    public Object dataHolder;

    public StorageReadContinuation(StorageOps owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultHolder = result;
        this.labelBits |= Integer.MIN_VALUE;
        // Re-enters execute with a null first argument; the saved state comes from this object.
        return this.owner.execute(null, this);
    }
}
