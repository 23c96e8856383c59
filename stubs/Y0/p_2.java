// Stand-in for androidx.constraintlayout.compose.State (minified name): b(id) is constraints(id).
package Y0;

import androidx.constraintlayout.compose.State;

public final class p_2 {
    public final State a;

    public p_2(State state) {
        this.a = state;
    }

    public d1.b_2 b(Object id) {
        return new d1.b_2(a.constraints(id));
    }
}
