/*
 * Maintenance action that carries a Context; equality, hashing and the text form all follow that
 * context.
 */
package app.maintenance;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import app.ui.base.MaintenanceAction;

public final class DropDb extends MaintenanceAction {
  public final Context context;

  public DropDb(Context context) {
    super();
    // A null context fails here with a NullPointerException naming the parameter, so later methods
    // can rely on the field being non-null.
    Intrinsics.checkNotNullParameter(context, "context");
    this.context = context;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof DropDb)) {
      return false;
    }
    final DropDb dropDb;
    dropDb = (DropDb) other;
    // Two actions are equal only when their contexts are equal under Context.equals.
    if (!Intrinsics.areEqual(this.context, dropDb.context)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return this.context.hashCode();
  }

  @Override
  public final String toString() {
    return "DropDb(context=".concat(this.context + ")");
  }
}
