// Stand-in for the runtime's singleton-object class (minified name, R8-merged); f is structuralEqualityPolicy(),
// typed with this class as the code types it.
package N;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class W_2 implements SnapshotMutationPolicy<Object> {
    public static final W_2 f = new W_2();
    private final SnapshotMutationPolicy<Object> policy = SnapshotStateKt.structuralEqualityPolicy();

    private W_2() {
    }

    @Override public boolean equivalent(Object a, Object b) { return policy.equivalent(a, b); }
    @Override public Object merge(Object previous, Object current, Object applied) { return policy.merge(previous, current, applied); }
}
