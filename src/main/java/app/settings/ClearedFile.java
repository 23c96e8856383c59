/*
 * Stateless singleton action that SettingsViewModel.dispatch answers with a ClearFileTask; all
 * ClearedFile instances compare equal and share one fixed hash.
 */
package app.settings;

public final class ClearedFile extends SettingsAction {
    public static final ClearedFile INSTANCE = new ClearedFile();

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return !(o instanceof ClearedFile) ? false : true;
    }

    public int hashCode() {
        return 884841118;
    }

    public String toString() {
        return "ClearedFile";
    }
}
