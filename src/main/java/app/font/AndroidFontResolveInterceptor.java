package app.font;

import app.ui.components.AppHelpers;
import app.ui.dialog.CodeHelpers;

/**
 * Adjusts a font weight by a fixed amount and clamps the result to [1, 1000].
 *
 * An adjustment of 0 or Integer.MAX_VALUE leaves the weight unchanged.
 */
public final class AndroidFontResolveInterceptor implements PlatformResolveInterceptor {
  /**
   * Amount added to every weight passed to interceptFontWeight. Both 0 and Integer.MAX_VALUE mean no
   * adjustment.
   */
  public final int weightAdjustment;

  public AndroidFontResolveInterceptor(int weightAdjustment) {
    this.weightAdjustment = weightAdjustment;
  }

  @Override
  public final FontWeight interceptFontWeight(FontWeight weight) {
    // Integer.MAX_VALUE is treated like 0, so the weight passes through unchanged.
    if (this.weightAdjustment != 0 && this.weightAdjustment != Integer.MAX_VALUE) {
      final int weightValue = weight.weight + this.weightAdjustment;
      // Example: 700 + 400 = 1100 becomes 1000, and 300 - 500 = -200 becomes 1. The clamp keeps
      // the value inside the FontWeight constructor's range.
      final FontWeight constructResult = new FontWeight(AppHelpers.coerceInInt(weightValue, 1, 1000));
      return constructResult;
    } else {
      return weight;
    }
  }

  @Override
  public final int hashCode() {
    // Equality and hash depend only on the adjustment.
    return Integer.hashCode(this.weightAdjustment);
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }

    if (!(other instanceof AndroidFontResolveInterceptor)) {
      return false;
    }

    final AndroidFontResolveInterceptor ownerDeclObj;
    ownerDeclObj = (AndroidFontResolveInterceptor) other;
    if (this.weightAdjustment != ownerDeclObj.weightAdjustment) {
      return false;
    }

    return true;
  }

  @Override
  public final String toString() {
    return CodeHelpers.appendIntAndChar(new StringBuilder("AndroidFontResolveInterceptor(fontWeightAdjustment="), this.weightAdjustment, ')');
  }
}
