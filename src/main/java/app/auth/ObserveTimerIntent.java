package app.auth;

import app.ui.components.AppHelpers;

public final class ObserveTimerIntent extends AppHelpers {
   /**
    * Shared instance. Starts the timer job only if none is running.
    */
   public static final ObserveTimerIntent INSTANCE = new ObserveTimerIntent(3);

   public ObserveTimerIntent(int type) {
      super(type);
   }
}
