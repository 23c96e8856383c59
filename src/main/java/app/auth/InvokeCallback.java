package app.auth;

import app.compose.func.Action;
import app.core.VoidResult;

/**
 * Every type runs the delegate and returns VoidResult.INSTANCE. The type number changes nothing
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
                return VoidResult.INSTANCE;
            case 1:
                this.delegate.invoke();
                return VoidResult.INSTANCE;
            case 2:
                this.delegate.invoke();
                return VoidResult.INSTANCE;
            case 3:
                this.delegate.invoke();
                return VoidResult.INSTANCE;
            case 4:
                this.delegate.invoke();
                return VoidResult.INSTANCE;
            case 5:
                this.delegate.invoke();
                return VoidResult.INSTANCE;
            case 6:
                this.delegate.invoke();
                return VoidResult.INSTANCE;
            case 7:
                this.delegate.invoke();
                return VoidResult.INSTANCE;
            case 8:
                this.delegate.invoke();
                return VoidResult.INSTANCE;
            case 9:
                this.delegate.invoke();
                return VoidResult.INSTANCE;
            case 10:
                this.delegate.invoke();
                return VoidResult.INSTANCE;
            case 11:
                this.delegate.invoke();
                return VoidResult.INSTANCE;
            case 12:
                this.delegate.invoke();
                return VoidResult.INSTANCE;
            case 13:
                this.delegate.invoke();
                return VoidResult.INSTANCE;
            default:
                // Other types tolerate a null delegate and then do nothing.
                Action callback = this.delegate;
                if (callback != null) {
                    callback.invoke();
                }

                return VoidResult.INSTANCE;
        }
    }
}
