// Stand-in for androidx.compose.foundation.text.TextDragObserver (minified name): a is the real observer.
package C;

import androidx.compose.foundation.text.TextDragObserver;

public class v0 {
    public final TextDragObserver a;

    public v0(TextDragObserver observer) {
        this.a = observer;
    }
}
