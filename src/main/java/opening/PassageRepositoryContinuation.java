package opening;

import x2.d_2;

/**
 * Holds the suspended state of syncCertificate so the call can resume where it stopped.
 */
public final class PassageRepositoryContinuation extends z2.c_2 {
  public final PassageSyncTask repository;
  public Object result;
  public int label;


    public PassageRepositoryContinuation(PassageSyncTask repository, d_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object p(Object result) {
        // Stored before re-entry so the resumed call can read the value.
        this.result = result;
        // Flag the state machine as resumed before re-entering the suspending call
        this.label |= Integer.MIN_VALUE;
        return this.repository.syncCertificate(null, this);
    }
}
