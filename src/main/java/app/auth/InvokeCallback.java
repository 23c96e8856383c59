/*
 * Forwards a call to a wrapped Function0 and discards that function's result.
 */
package app.auth;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Every type runs the delegate and returns Unit.INSTANCE. The type number changes nothing
 * except null handling.
 */
public final class InvokeCallback implements Function0 {
    /**
     * Its return value is ignored; callers always get Unit.INSTANCE.
     */
    public final Function0 delegate;
    public final int type;

    public InvokeCallback(Function0 delegate, int type) {
        this.type = type;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke() {
        switch(this.type) {
            case 0:
                // Types 0 to 13 call delegate directly, so a null delegate throws
                // NullPointerException in those branches.
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 1:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 2:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 3:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 4:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 5:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 6:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 7:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 8:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 9:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 10:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 11:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 12:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 13:
                this.delegate.invoke();
                return Unit.INSTANCE;
            default:
                // Only types outside 0 to 13 reach this branch, where a null delegate makes the
                // call do nothing.
                Function0 callback = this.delegate;
                if (callback != null) {
                    callback.invoke();
                }

                return Unit.INSTANCE;
        }
    }
}
