/*
 * Defines two separate NumericFilter constants, DIGITS and DECIMAL, both built with id 29.
 */
package app.filter;

public final class NumericFilter extends FilterBase {
   public NumericFilter(int id) {
      super(id);
   }

   public static final NumericFilter DIGITS = new NumericFilter(29);
   public static final NumericFilter DECIMAL = new NumericFilter(29);
}
