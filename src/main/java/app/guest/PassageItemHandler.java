/*
 * Forwards one argument to a PassageViewModel as an event. Kind 0 wraps a PassageItem in
 * OnOpenDoor, and any other kind wraps a Boolean in Reload.
 */
package app.guest;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import ru.lanvidex.guest.domain.entity.PassageItem;

public final class PassageItemHandler implements Function1 {
    public final int kind;
    public final PassageViewModel owner;

    public PassageItemHandler(PassageViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override public final Object invoke(Object arg) {
        switch (kind) {
            case 0: { Intrinsics.checkNotNullParameter((PassageItem) arg, "it"); owner.onEvent(new OnOpenDoor((PassageItem) arg)); return Unit.INSTANCE; }
            // arg must be a non-null Boolean, since it is cast and unboxed before Reload is built.
            default: { owner.onEvent(new Reload(((Boolean) arg).booleanValue())); return Unit.INSTANCE; }
        }
    }
}
