// Stand-in for kotlinx.coroutines.Dispatchers (minified name): a is Default, b is IO.
package S2;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class G_2 {
    public static final CoroutineDispatcher a = Dispatchers.getDefault();
    public static final Z2.d_2 b = new Z2.d_2();

    private G_2() {
    }
}
