// Stand-in for androidx.compose.foundation.lazy.LazyListInterval (internal in foundation): key is index -> key, type
// index -> content type, item the (LazyItemScope, index) composable.
package lazy;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function1;

public final class LazyListInterval {
    /** key: index -> key */
    public final Function1 key;
    /** type: index -> content type */
    public final Function1 type;
    /** item: (LazyItemScope, index) composable */
    public final ComposableLambda item;

    public LazyListInterval(Function1 key, Function1 type, ComposableLambda item) {
        this.key = key;
        this.type = type;
        this.item = item;
    }
}
