// Stand-in for androidx.compose.foundation.layout.RowScopeInstance (invented name): the row scope of w.S_2; a is the
// instance, a(scope, modifier, weight) is weight.
package layout;

public final class RowScopeInstance extends w.S_2 {
    public static final RowScopeInstance a = new RowScopeInstance();

    private RowScopeInstance() {
    }
}
