package opening;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the suspended state of openDoor so the call can resume where it stopped.
 */
public final class OpenDoorContinuation extends ContinuationImpl {
  public final BleUseCase repository;
  public Object result;
  public int label;


    public OpenDoorContinuation(BleUseCase repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stored before re-entry so the resumed call can read the value.
        this.result = result;
        // Flag the state machine as resumed before re-entering the suspending call
        this.label |= Integer.MIN_VALUE;
        return this.repository.openDoor(null, this);
    }
}
