// Stand-in for androidx.customview.view.AbsSavedState (invented name); EMPTY is its EMPTY_STATE.
package app.state;

import android.os.Parcel;

import androidx.customview.view.AbsSavedState;

public abstract class ScreenState extends AbsSavedState {
    public static final AbsSavedState EMPTY = AbsSavedState.EMPTY_STATE;

    private ScreenState(Parcel source) {
        super(source);
    }
}
