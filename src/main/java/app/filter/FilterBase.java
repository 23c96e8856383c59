/*
 * Abstract base that only forwards its integer id to AppHelpers.
 */
package app.filter;

import app.ui.components.AppHelpers;

public abstract class FilterBase extends AppHelpers {
   public FilterBase(int id) {
      super(id);
   }
}
