package app.auth;

import app.compose.func.Action;
import kotlin.Unit;

/**
 * Every type runs the delegate and returns Unit.INSTANCE. The type number changes nothing
 * except null handling.
 */
public final class InvokeCallback implements G2.a_2 {
    public final Action delegate;
    public final int type;

    public InvokeCallback(Action delegate, int type) {
        this.type = type;
        this.delegate = delegate;
    }

    // The composables take it as a G2.a_2.
    @Override
    public final Object a() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        switch(this.type) {
            case 0:
                // Types 0 to 13 call the delegate unguarded, so a null delegate throws
                // NullPointerException.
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
                // Other types tolerate a null delegate and then do nothing.
                Action callback = this.delegate;
                if (callback != null) {
                    callback.invoke();
                }

                return Unit.INSTANCE;
        }
    }
}
