/*
 * Stateless marker action with one shared INSTANCE; all instances compare equal and hash alike.
 */
package app.maintenance;

import app.ui.base.MaintenanceAction;

public final class ClearedToast extends MaintenanceAction {
  public static final ClearedToast INSTANCE = new ClearedToast();

  @Override
  public final int hashCode() {
    // A fixed hash agrees with equals, which treats every ClearedToast as equal.
    return -1989528413;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other instanceof ClearedToast) {
      return true;
    } else {
      return false;
    }
  }

  @Override
  public final String toString() {
    return "ClearedToast";
  }
}
