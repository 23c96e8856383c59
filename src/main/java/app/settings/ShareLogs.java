/*
 * Stateless singleton action that SettingsViewModel.dispatch answers with a ShareLogsTask; any
 * ShareLogs equals any other and all share one constant hash.
 */
package app.settings;

public final class ShareLogs extends SettingsAction {
    public static final ShareLogs INSTANCE = new ShareLogs();

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return !(o instanceof ShareLogs) ? false : true;
    }

    public int hashCode() {
        return -436083964;
    }

    public String toString() {
        return "ShareLogs";
    }
}
