// Stand-in for androidx.compose.foundation.lazy.LazyListStateKt (minified name): a is rememberLazyListState() with
// its defaults.
package x;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Composer;

public final class w_2 {
    private w_2() {
    }

    public static LazyListState a(Composer composer) {
        return LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
    }
}
