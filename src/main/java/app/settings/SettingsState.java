/*
 * Immutable snapshot of the settings screen: an optional dark-theme choice, an optional log file
 * and a logout flag. copy builds a new snapshot from a mix of old fields and arguments. equals and
 * hashCode compare all three fields by value, and two nulls count as equal.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class SettingsState {
    /**
     * SettingsViewModel starts with themeIsDark and fileLogs both null and logout false.
     */
    public final Boolean themeIsDark;
    public final File fileLogs;
    public final boolean logout;

    public SettingsState(Boolean themeIsDark, File fileLogs, boolean logout) {
        super();
        this.themeIsDark = themeIsDark;
        this.fileLogs = fileLogs;
        this.logout = logout;
    }

    // each set bit of flags takes the matching value from settings instead of the argument
    public static SettingsState copy(SettingsState settings, Boolean themeIsDark, File fileLogs, boolean logout, int flags) {
        // For example, flags 5 (1 | 4) keeps themeIsDark and logout from settings and takes
        // fileLogs from the argument. Flags 0 uses all three arguments, and 7 reproduces settings.
        if ((flags & 1) != 0) {
            themeIsDark = settings.themeIsDark;
        }
        if ((flags & 2) != 0) {
            fileLogs = settings.fileLogs;
        }
        if ((flags & 4) != 0) {
            logout = settings.logout;
        }
        return new SettingsState(themeIsDark, fileLogs, logout);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof SettingsState)) {
            return false;
        } else {
            SettingsState other = (SettingsState) obj;
            if (!Intrinsics.areEqual(this.themeIsDark, other.themeIsDark)) {
                return false;
            } else if (!Intrinsics.areEqual(this.fileLogs, other.fileLogs)) {
                return false;
            } else {
                return this.logout == other.logout;
            }
        }
    }

    public int hashCode() {
        Boolean isDark = this.themeIsDark;
        int result = isDark == null ? 0 : isDark.hashCode();
        File file = this.fileLogs;
        // Null fields add 0, so an all-null state hashes to 1237 from Boolean.hashCode(false) when
        // logout is false, and to 1231 when it is true.
        return Boolean.hashCode(this.logout) + (((result * 31) + (file != null ? file.hashCode() : 0)) * 31);
    }

    public String toString() {
        return "SettingsState(themeIsDark=" + this.themeIsDark + ", fileLogs=" + this.fileLogs + ", logout=" + this.logout + ")";
    }
}
