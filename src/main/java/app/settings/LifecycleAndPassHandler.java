/*
 * Turns two-argument callbacks into SettingsViewModel actions, with kind choosing how the
 * arguments are read. Kind 0 expects a LifecycleOwner and a Lifecycle.Event and asks for the theme
 * when the owner is created. Any other kind expects the old and new password strings and
 * dispatches an OnChangePass. Both branches return Unit.
 */
package app.settings;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class LifecycleAndPassHandler implements Function2 {
    public final int kind;
    public final SettingsViewModel viewModel;

    public LifecycleAndPassHandler(SettingsViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // kind 0 handles lifecycle events, any other kind a password change
        switch (this.kind) {
            case 0:
                LifecycleOwner owner = (LifecycleOwner) first;
                Lifecycle.Event event = (Lifecycle.Event) second;
                // The owner is null-checked but never used. A null owner or event fails here
                // before anything is dispatched.
                Intrinsics.checkNotNullParameter(owner, "<unused var>");
                Intrinsics.checkNotNullParameter(event, "event");
                // Only ON_CREATE triggers work, and ON_START, ON_RESUME and the other events fall
                // through to Unit.
                switch (event) {
                    case ON_CREATE:
                        this.viewModel.dispatch(OnGetTheme.INSTANCE);
                        break;
                    default:
                        break;
                }
                return Unit.INSTANCE;
            default:
                String oldPass = (String) first;
                String newPass = (String) second;
                Intrinsics.checkNotNullParameter(oldPass, "old");
                Intrinsics.checkNotNullParameter(newPass, "new");
                this.viewModel.dispatch(new OnChangePass(oldPass, newPass));
                return Unit.INSTANCE;
        }
    }
}
