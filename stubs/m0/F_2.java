// Stand-in for androidx.compose.ui.graphics.vector.VectorGroup (minified name); k is its children.
package m0;

import androidx.compose.ui.graphics.vector.VectorGroup;
import androidx.compose.ui.graphics.vector.VectorNode;

import java.util.ArrayList;
import java.util.List;

public final class F_2 {
    public final List<H> k = new ArrayList<>();

    public F_2(VectorGroup group) {
        for (VectorNode node : group) {
            k.add(new H(node));
        }
    }
}
