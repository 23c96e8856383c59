/*
 * Defines two separate AlphaFilter constants that share the same id, 29.
 */
package app.filter;

public final class AlphaFilter extends FilterBase {
   public AlphaFilter(int id) {
      super(id);
   }

   public static final AlphaFilter ALPHA = new AlphaFilter(29);
   public static final AlphaFilter ALPHA_ALT = new AlphaFilter(29);
}
