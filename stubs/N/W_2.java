// Stand-in for the runtime's singleton-object class (minified name, R8-merged); f is structuralEqualityPolicy().
package N;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class W_2 {
    public static final SnapshotMutationPolicy f = SnapshotStateKt.structuralEqualityPolicy();

    private W_2() {
    }
}
