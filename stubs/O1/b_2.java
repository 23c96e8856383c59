// Stand-in for androidx.lifecycle.viewmodel.CreationExtras (minified name): a is the real extras.
package O1;

import androidx.lifecycle.viewmodel.CreationExtras;

public class b_2 {
    public final CreationExtras a;

    public b_2(CreationExtras extras) {
        this.a = extras;
    }
}
