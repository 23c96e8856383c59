// Stand-in for the runtime's top-level functions (minified name, R8-merged: SnapshotStateKt, EffectsKt,
// CompositionKt, Updater, RecomposeScopeImplKt), each handing on to the real function.
package N;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

public final class d_2 {
    private d_2() {
    }

    /** mutableStateOf(value, policy) */
    public static <T> c0_2<T> K(T value, SnapshotMutationPolicy<T> policy) {
        return new StateOf<>(SnapshotStateKt.mutableStateOf(value, policy));
    }

    /** rememberCompositionContext() */
    public static CompositionContext M(Composer composer) {
        return ComposablesKt.rememberCompositionContext(composer, 0);
    }

    /** rememberUpdatedState(value) */
    public static <T> c0_2<T> N(T value, Composer composer) {
        return new StateOf<>(SnapshotStateKt.rememberUpdatedState(value, composer, 0));
    }

    public static <T> c0_2<T> rememberUpdatedState(T value, Composer composer) {
        return N(value, composer);
    }

    /** Updater.set(value, block) (inline in the runtime): the block runs when the node is new or the value differs. */
    public static <T, V> void R(Function2<? super T, ? super V, Unit> block, Composer composer, V value) {
        if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    /** updateChangedFlags(flags) */
    public static int V(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** DisposableEffect(key1, effect) */
    public static void c(Object key1, Function1<? super DisposableEffectScope, ? extends DisposableEffectResult> effect, Composer composer) {
        EffectsKt.DisposableEffect(key1, effect, composer, 0);
    }

    /** SideEffect(effect) */
    public static void g(Function0<Unit> effect, Composer composer) {
        EffectsKt.SideEffect(effect, composer, 0);
    }

    /** flow.collectAsState(initial, context) */
    public static <T extends R, R> W0_2<R> v(Flow<? extends T> flow, R initial, CoroutineContext context, Composer composer, int changed, int defaults) {
        return new StateOf<>(SnapshotStateKt.collectAsState(flow, initial, context, composer, changed, defaults));
    }

    /** A real state object under the minified state types. */
    private static final class StateOf<T> implements c0_2<T> {
        private final State<T> state;

        StateOf(State<T> state) {
            this.state = state;
        }

        @Override public T getValue() { return state.getValue(); }
        @Override public void setValue(T value) { ((MutableState<T>) state).setValue(value); }
        @Override public T component1() { return getValue(); }
        @Override public Function1<T, Unit> component2() { return value -> { setValue(value); return Unit.INSTANCE; }; }
        @Override public boolean equals(Object other) { return other instanceof StateOf && state.equals(((StateOf<?>) other).state); }
        @Override public int hashCode() { return state.hashCode(); }
    }
}
