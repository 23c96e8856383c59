/*
 * A suspended-call frame for BleUseCase.openDoor. It keeps the use case, the value the call
 * resumes with and the state label. On resumption, invokeSuspend re-enters openDoor with this
 * frame as its continuation.
 */
package opening;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the suspended state of openDoor so the call can resume where it stopped.
 */
public final class OpenDoorContinuation extends ContinuationImpl {
  public final BleUseCase useCase;
  public Object result;
  public int label;


    public OpenDoorContinuation(BleUseCase useCase, Continuation continuation) {
        super(continuation);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stored before re-entry so the resumed call can read the value.
        this.result = result;
        // Flag the state machine as resumed before re-entering the suspending call
        this.label |= Integer.MIN_VALUE;
        return this.useCase.openDoor(null, this);
    }
}
