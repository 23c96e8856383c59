/*
 * Interface only: declares filter accessors and defines no behaviour itself.
 */
package app.filter;

import app.ui.components.AppHelpers;

public interface FilterSpec {
   AppHelpers getValue();

   String getName();

   int getCount();

   String toString(int index);

   FilterSpec setName(int index);
}
