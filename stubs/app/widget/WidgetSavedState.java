// Stand-in for a saved state built on androidx.customview.view.AbsSavedState (invented name).
package app.widget;

import android.os.Parcel;

import androidx.customview.view.AbsSavedState;

public class WidgetSavedState extends AbsSavedState {
    public WidgetSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
