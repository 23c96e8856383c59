package opening;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the suspended state of syncCertificate so the call can resume where it stopped.
 */
public final class PassageRepositoryContinuation extends ContinuationImpl {
  public final PassageSyncTask repository;
  public Object result;
  public int label;


    public PassageRepositoryContinuation(PassageSyncTask repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stored before re-entry so the resumed call can read the value.
        this.result = result;
        // Flag the state machine as resumed before re-entering the suspending call
        this.label |= Integer.MIN_VALUE;
        return this.repository.syncCertificate(null, this);
    }
}
