/*
 * Lifecycle callback that takes an owner and an event. Kind 0 sends OnStartScreen to a
 * PassageViewModel on ON_CREATE. Any other kind runs a Function0 on ON_RESUME. Every other event
 * is ignored.
 */
package app.guest;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class LifecycleEventHandler implements Function2 {
    public final int kind;
    public final Object target;

    public LifecycleEventHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override public final Object invoke(Object owner, Object event) {
        switch (kind) {
            case 0: {
                // The owner is only null-checked and not otherwise used.
                Intrinsics.checkNotNullParameter((LifecycleOwner) owner, "<unused var>");
                Intrinsics.checkNotNullParameter((Lifecycle.Event) event, "event");
                // Only ON_CREATE has a case, so the screen-start event is sent once per creation
                // and not on later events.
                switch ((Lifecycle.Event) event) {
                    case ON_CREATE: { ((PassageViewModel) target).onEvent(OnStartScreen.INSTANCE); break; }
                }
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter((LifecycleOwner) owner, "<unused var>");
                Intrinsics.checkNotNullParameter((Lifecycle.Event) event, "event");
                // Enum constants are singletons, so the reference comparison matches exactly
                // ON_RESUME.
                if (event == Lifecycle.Event.ON_RESUME) {
                    ((Function0) target).invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
