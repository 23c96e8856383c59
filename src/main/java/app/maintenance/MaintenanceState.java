/*
 * Immutable state of the support screen, replaced instead of changed. copy builds a new instance
 * and takes from the old state each field whose flag bit is set.
 */
package app.maintenance;

import app.message.Message;

import java.io.File;

/**
 * State of the support screen: restart asks RestartAppCoroutine to relaunch the app, message and
 * showToast feed ShowToastCoroutine, file is the exported logs.json ShareFileCoroutine shares.
 */
public final class MaintenanceState {
  public final boolean restart;
  public final Message message;
  public final boolean showToast;
  public final File file;

  public MaintenanceState(boolean restart, Message message, boolean showToast, File file) {
    this.restart = restart;
    this.message = message;
    this.showToast = showToast;
    this.file = file;
  }

  // each set bit of flags keeps the matching value of state instead of the argument: 1 restart,
  // 2 message, 4 showToast, 8 file
  public static MaintenanceState copy(MaintenanceState state, boolean restart, Message message, boolean showToast, File file, int flags) {
    // Example: flags 13 (1 + 4 + 8) keep restart, showToast and file from state, so only the
    // message argument is used.
    if ((flags & 1) != 0) {
      restart = state.restart;
    }
    if ((flags & 2) != 0) {
      message = state.message;
    }
    if ((flags & 4) != 0) {
      showToast = state.showToast;
    }
    if ((flags & 8) != 0) {
      file = state.file;
    }
    // Always a new instance; the state passed in is never changed.
    return new MaintenanceState(restart, message, showToast, file);
  }

  @Override
  public final String toString() {
    // message and file print through their own toString, and a null prints as "null".
    return "MaintenanceState(restart=" + this.restart + ", message=" + this.message + ", showToast=" + this.showToast + ", file=" + this.file + ")";
  }
}
