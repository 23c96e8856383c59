/*
 * Handles a permission card's switch change by running click, whatever the switch's new value.
 */
package app.permission;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A permission card's switch change (kind 1 Bluetooth, 2 location): whatever the new value, runs the click. */
public final class ChangeCallback implements Function1 {
    public final Function0 click;
    public final int kind;

    public ChangeCallback(Function0 click, int kind) {
        this.click = click;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object checked) {
        // checked is ignored, so switching on and switching off trigger the same action.
        this.click.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
