package app.ui.dialog;

import callbacks.Callback0;
import core.NoResult;
import input.ClickHandler;
import input.ClickHandlerImpl;

/**
 * Every kind runs the same guarded click, so the kind value does not change behaviour.
 */
public final class NullableRunner implements Callback0 {
    public final int kind;
    public final ClickHandler nullableTarget;

    public NullableRunner(ClickHandler nullableTarget, int kind) {
        this.kind = kind;
        this.nullableTarget = nullableTarget;
    }

    @Override
    public final Object run() {
        kotlin.Unit unit = NoResult.INSTANCE;
        switch (this.kind) {
            case 0:
                ClickHandler handler = this.nullableTarget;
                // A null handler makes run a no-op that still returns NoResult.
                if (handler != null) {
                    ((ClickHandlerImpl) handler).perform();
                }
                return unit;
            case 1:
                ClickHandler handler2 = this.nullableTarget;
                if (handler2 != null) {
                    ((ClickHandlerImpl) handler2).perform();
                }
                return unit;
            case 2:
                ClickHandler handler3 = this.nullableTarget;
                if (handler3 != null) {
                    ((ClickHandlerImpl) handler3).perform();
                }
                return unit;
            case 3:
                ClickHandler handler4 = this.nullableTarget;
                if (handler4 != null) {
                    ((ClickHandlerImpl) handler4).perform();
                }
                return unit;
            default:
                ClickHandler handler5 = this.nullableTarget;
                if (handler5 != null) {
                    ((ClickHandlerImpl) handler5).perform();
                }
                return unit;
        }
    }
}
