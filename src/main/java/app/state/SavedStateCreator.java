package app.state;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.customview.view.AbsSavedState;

import app.widget.WidgetSavedState;

/**
 * One creator serves three kinds, chosen by type: 0 gives AbsSavedState, 1 gives WidgetSavedState,
 * and any other value gives View.BaseSavedState.
 */
public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
   public final int type;

   public SavedStateCreator(int type) {
      this.type = type;
   }

   @Override
   public final Object createFromParcel(Parcel parcel, ClassLoader loader) {
      switch (this.type) {
         case 0:
            // Kind 0 accepts only a parcel whose stored superState is null, then returns the
            // shared EMPTY_STATE instance instead of a new object.
            if (parcel.readParcelable(loader) != null) {
               throw new IllegalStateException("superState must be null");
            }
            return AbsSavedState.EMPTY_STATE;
         case 1:
            return new WidgetSavedState(parcel, loader);
         default:
            return new View.BaseSavedState(parcel, loader);
      }
   }

   @Override
   public final Object[] newArray(int size) {
      switch (this.type) {
         case 0:
            return new AbsSavedState[size];
         case 1:
            return new WidgetSavedState[size];
         default:
            return new View.BaseSavedState[size];
      }
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      switch (this.type) {
         case 0:
            if (parcel.readParcelable(null) != null) {
               throw new IllegalStateException("superState must be null");
            }
            return AbsSavedState.EMPTY_STATE;
         case 1:
            return new WidgetSavedState(parcel, null);
         default:
            return new View.BaseSavedState(parcel, null);
      }
   }
}
