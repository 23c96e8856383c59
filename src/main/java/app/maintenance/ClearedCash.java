/*
 * Stateless marker action with one shared INSTANCE; all instances compare equal and hash alike.
 */
package app.maintenance;

import app.ui.base.MaintenanceAction;

public final class ClearedCash extends MaintenanceAction {
  public static final ClearedCash INSTANCE = new ClearedCash();

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other instanceof ClearedCash) {
      return true;
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    // A fixed hash agrees with equals, which treats every ClearedCash as equal.
    return 628038967;
  }

  @Override
  public final String toString() {
    return "ClearedCash";
  }
}
