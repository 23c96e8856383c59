/*
 * Used as a DisposableEffect body: on entering the composition it adds the exit callback to the
 * dispatcher, and on disposal it removes the callback again.
 */
package backhandler;

import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import kotlin.jvm.functions.Function1;

/**
 * Registers the callback with the dispatcher while the effect is in the composition; kind is the lambda slot.
 */
public final class BackCallbackEffect implements Function1<DisposableEffectScope, DisposableEffectResult> {
    public final OnBackPressedDispatcher dispatcher;
    public final int kind;
    public final ExitBackCallback callback;

    public BackCallbackEffect(OnBackPressedDispatcher dispatcher, int kind, ExitBackCallback callback) {
        this.dispatcher = dispatcher;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public DisposableEffectResult invoke(DisposableEffectScope scope) {
        // With no dispatcher nothing is added, yet the returned disposal still calls remove; kind
        // is not read here.
        if (dispatcher != null) {
            dispatcher.addCallback(callback);
        }
        return () -> callback.remove();
    }
}
