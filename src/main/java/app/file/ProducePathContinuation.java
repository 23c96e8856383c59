/*
 * Carries the suspended state of OkioReadScope.run between resumes. invokeSuspend stores the
 * resumed result, flags the label and re-enters run with this same continuation, so run continues
 * from the stored label.
 */
package app.file;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import okio.BufferedSource;

/**
 * Continuation for OkioReadScope.run; its fields keep the state that run needs between suspensions.
 */
public final class ProducePathContinuation extends ContinuationImpl {
    public final OkioReadScope storage;
    public OkioReadScope pathHolder;
    public Object valueHolder;
    public int labelBits;
    public BufferedSource pathValue;

    public ProducePathContinuation(OkioReadScope storage, ContinuationImpl completion) {
        super(completion);
        this.storage = storage;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.valueHolder = result;
        // Setting the sign bit marks this object as a resume rather than a fresh call to run.
        this.labelBits |= Integer.MIN_VALUE;
        return OkioReadScope.run(this.storage, this);
    }
}
