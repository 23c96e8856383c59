// Stand-in for androidx.lifecycle.viewmodel.CreationExtras.Empty (minified name): b is the empty extras.
package O1;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class a_2 {
    public static final b_2 b = new b_2(CreationExtras.Empty.INSTANCE);

    private a_2() {
    }
}
