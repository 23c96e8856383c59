package app.file;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for StorageOps.run; its fields keep the state that run needs between suspensions.
 */
public final class StoragePathContinuation extends ContinuationImpl {
    public final StorageOps owner;
    public StorageOps storageRef;
    public FileTaskBase pathRef;
    public boolean flagHolder;
    public Object valueHolder;
    public int labelBits;

    public StoragePathContinuation(StorageOps owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.valueHolder = result;
        this.labelBits |= Integer.MIN_VALUE;
        // Re-enters run with a null first argument; the saved state comes from this object.
        return this.owner.run(null, this);
    }
}
