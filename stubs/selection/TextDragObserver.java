// Stand-in for androidx.compose.foundation.text.TextDragObserver (internal): observer is the real observer.
package selection;

public class TextDragObserver {
    public final androidx.compose.foundation.text.TextDragObserver observer;

    public TextDragObserver(androidx.compose.foundation.text.TextDragObserver observer) {
        this.observer = observer;
    }
}
