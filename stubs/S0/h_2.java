// Stand-in for androidx.compose.ui.text.style.ResolvedTextDirection (minified name): a is the real direction.
package S0;

import androidx.compose.ui.text.style.ResolvedTextDirection;

public final class h_2 {
    public final ResolvedTextDirection a;

    public h_2(ResolvedTextDirection direction) {
        this.a = direction;
    }
}
