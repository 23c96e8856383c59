/*
 * Immutable font weight whose value must lie in 1 to 1000. The static block builds the nine
 * weights from 100 to 900 and keeps five of them as named constants. Ordering, equality and
 * hashing all go by the integer value alone, so two separately built instances with the same
 * weight behave as one key.
 */
package app.font;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import app.text.StringConcat;
import app.ui.dialog.CodeHelpers;

/**
 * A font weight in the range [1, 1000], with the standard weights as constants.
 */
public final class FontWeight implements Comparable {
  public static final FontWeight Bold; // 700
  public static final FontWeight Light; // 300
  public static final FontWeight Medium; // 500
  public static final FontWeight Normal; // 400
  public static final FontWeight SemiBold; // 600
  public final int weight;

  static {
    FontWeight fontWeight1 = new FontWeight(100);
    FontWeight fontWeight2 = new FontWeight(200);
    FontWeight fontWeight3 = new FontWeight(300);
    FontWeight fontWeight4 = new FontWeight(400);
    FontWeight fontWeight5 = new FontWeight(500);
    FontWeight SemiBoldString = new FontWeight(600);
    FontWeight fontWeight6 = new FontWeight(700);
    FontWeight fontWeight7 = new FontWeight(800);
    FontWeight fontWeight8 = new FontWeight(900);

    Light = fontWeight3;
    Normal = fontWeight4;
    Medium = fontWeight5;
    SemiBold = SemiBoldString;
    Bold = fontWeight6;

    ArraysKt.asList(
      (new FontWeight[]{fontWeight1, fontWeight2, Light, Normal, Medium, SemiBold, Bold, fontWeight7, fontWeight8}));
  }

  public FontWeight(int weight) {
    super();
    this.weight = weight;
    // The test accepts 1 through 1000 inclusive; for example 0 or 1001 throws
    // IllegalArgumentException with the value in the message, and 1000 passes.
    if ((1 <= weight && weight < 1001) == false
    ) {
      throw new IllegalArgumentException((StringConcat.concatIntWithPrefix(weight,
        "Font weight can be in range [1, 1000]. Current value: ")).toString());
    }
  }

  @Override
  public final int compareTo(Object other) {
    // The cast means comparing with anything other than a FontWeight throws ClassCastException.
    return Intrinsics.compare(this.weight, ((FontWeight) other).weight);
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }

    if (!(other instanceof FontWeight)) {
      return false;
    }

    return this.weight == ((FontWeight) other).weight;
  }

  @Override
  public final int hashCode() {
    // Returning the raw weight matches equals, which also compares only the weight.
    return this.weight;
  }

  @Override
  public final String toString() {
    return CodeHelpers.appendIntAndChar(new StringBuilder("FontWeight(weight="), this.weight, ')');
  }
}
