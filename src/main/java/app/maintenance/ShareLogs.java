/*
 * Stateless marker action with one shared INSTANCE; all instances compare equal and hash alike.
 */
package app.maintenance;

import app.ui.base.MaintenanceAction;

public final class ShareLogs extends MaintenanceAction {
  public static final ShareLogs INSTANCE = new ShareLogs();

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other instanceof ShareLogs) {
      return true;
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    // A fixed hash agrees with equals, which treats every ShareLogs as equal.
    return 2142416998;
  }

  @Override
  public final String toString() {
    return "ShareLogs";
  }
}
