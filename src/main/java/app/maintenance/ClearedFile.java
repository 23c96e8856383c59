/*
 * Stateless marker action with one shared INSTANCE; all instances compare equal and hash alike.
 */
package app.maintenance;

import app.ui.base.MaintenanceAction;

public final class ClearedFile extends MaintenanceAction {
  public static final ClearedFile INSTANCE = new ClearedFile();

  @Override
  public final int hashCode() {
    // A fixed hash agrees with equals, which treats every ClearedFile as equal.
    return 628135808;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other instanceof ClearedFile) {
      return true;
    } else {
      return false;
    }
  }

  @Override
  public final String toString() {
    return "ClearedFile";
  }
}
