package app.file;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import v3.A_2;

/**
 * Continuation for FileTaskBase.run; its fields keep the state that run needs between suspensions.
 */
public final class ProducePathContinuation extends ContinuationImpl {
    public final FileTaskBase storage;
    public FileTaskBase pathHolder;
    public Object valueHolder;
    public int labelBits;
    public A_2 pathValue;

    public ProducePathContinuation(FileTaskBase storage, ContinuationImpl completion) {
        super(completion);
        this.storage = storage;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.valueHolder = result;
        // Sets the sign bit so run can tell this resumed call from a first call.
        this.labelBits |= Integer.MIN_VALUE;
        return FileTaskBase.run(this.storage, this);
    }
}
