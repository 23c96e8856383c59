package app.guest;

import androidx.lifecycle.n_2;
import androidx.lifecycle.v_2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * For kind 0, the passage screen start event is sent only on ON_CREATE. For any other kind, the
 * callback in target runs on every ON_RESUME.
 */
public final class LifecycleEventHandler implements G2.e_2 {
    public final int kind;
    public final Object target;

    public LifecycleEventHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override public final Object e(Object owner, Object event) {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter((v_2) owner, "<unused var>");
                Intrinsics.checkNotNullParameter((n_2) event, "event");
                switch ((n_2) event) {
                    case ON_CREATE: { ((PassageViewModel) target).onEvent(OnStartScreen.INSTANCE); break; }
                }
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter((v_2) owner, "<unused var>");
                Intrinsics.checkNotNullParameter((n_2) event, "event");
                if (event == n_2.ON_RESUME) {
                    ((G2.a_2) target).a();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
