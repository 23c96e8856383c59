// Stand-in for android.view.View.BaseSavedState (invented name).
package app.widget;

import android.os.Parcel;
import android.view.View;

public class ViewSavedState extends View.BaseSavedState {
    public ViewSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
