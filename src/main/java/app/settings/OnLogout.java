/*
 * Stateless singleton action that SettingsViewModel.dispatch answers with a LogoutTask; all
 * instances compare equal and hash to one constant.
 */
package app.settings;

public final class OnLogout extends SettingsAction {
    public static final OnLogout INSTANCE = new OnLogout();

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return !(o instanceof OnLogout) ? false : true;
    }

    public int hashCode() {
        return 1338054835;
    }

    public String toString() {
        return "OnLogout";
    }
}
