/*
 * Hides the software keyboard when invoked, for use as a click or submit action. Every kind runs
 * the same code, so kind only tells instances apart. A null controller makes invoke do nothing
 * beyond returning Unit.
 */
package app.ui.dialog;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.ui.platform.SoftwareKeyboardController;

public final class NullableRunner implements Function0 {
    public final int kind;
    /**
     * May be null; every branch checks it before calling hide.
     */
    public final SoftwareKeyboardController nullableTarget;

    /**
     * kind is stored but changes nothing, because all the branches are identical.
     */
    public NullableRunner(SoftwareKeyboardController nullableTarget, int kind) {
        this.kind = kind;
        this.nullableTarget = nullableTarget;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                SoftwareKeyboardController handler = this.nullableTarget;
                // A null handler makes run a no-op that still returns Unit.
                if (handler != null) {
                    handler.hide();
                }
                return unit;
            case 1:
                SoftwareKeyboardController handler2 = this.nullableTarget;
                if (handler2 != null) {
                    handler2.hide();
                }
                return unit;
            case 2:
                SoftwareKeyboardController handler3 = this.nullableTarget;
                if (handler3 != null) {
                    handler3.hide();
                }
                return unit;
            case 3:
                SoftwareKeyboardController handler4 = this.nullableTarget;
                if (handler4 != null) {
                    handler4.hide();
                }
                return unit;
            default:
                SoftwareKeyboardController handler5 = this.nullableTarget;
                if (handler5 != null) {
                    handler5.hide();
                }
                return unit;
        }
    }
}
