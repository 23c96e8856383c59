// Stand-in for androidx.lifecycle.viewmodel.internal.DefaultViewModelProviderFactory (minified name): a_3 is the
// factory.
package Q1;

import androidx.lifecycle.Y_2;
import androidx.lifecycle.viewmodel.internal.DefaultViewModelProviderFactory;

public final class b_2 {
    public static final Y_2 a_3 = new Y_2(DefaultViewModelProviderFactory.INSTANCE);

    private b_2() {
    }
}
