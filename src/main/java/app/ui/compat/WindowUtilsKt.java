/*
 * Thin static wrappers over Paint, Window and Canvas calls that need API level 29 or later.
 */
package app.ui.compat;

import android.graphics.BlendMode;
import android.graphics.Canvas;
import android.view.Window;

import android.graphics.Paint;

public abstract class WindowUtilsKt {
   public static final int nextTextRunCursor(Paint breakRules, CharSequence charSequence, int contextEnd, int offset) {
      // The context runs from 0 to contextEnd, left to right; option 0 is Paint.CURSOR_AFTER,
      // giving the next valid cursor position after offset.
      return breakRules.getTextRunCursor(charSequence, 0, contextEnd, false, offset, 0);
   }

   public static final void disableStatusBarContrast(Window window) {
      window.setStatusBarContrastEnforced(false);
   }

   public static final void enableNavigationBarContrast(Window window) {
      window.setNavigationBarContrastEnforced(true);
   }

   public static final int previousTextRunCursor(Paint breakRules, CharSequence charSequence, int contextEnd, int offset) {
      // Option 2 is Paint.CURSOR_BEFORE, giving the previous valid cursor position before offset.
      return breakRules.getTextRunCursor(charSequence, 0, contextEnd, false, offset, 2);
   }

   public static final void fillCanvas(Canvas canvas, BlendMode blendMode) {
      // Color 0 is fully transparent, so the result depends on the blend mode; e.g.
      // BlendMode.CLEAR wipes the canvas.
      canvas.drawColor(0, blendMode);
   }
}
