/*
 * Stateless singleton action. LifecycleAndPassHandler sends it on ON_CREATE, and
 * SettingsViewModel.dispatch answers it with a LoadThemeTask.
 */
package app.settings;

public final class OnGetTheme extends SettingsAction {
    public static final OnGetTheme INSTANCE = new OnGetTheme();

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return !(o instanceof OnGetTheme) ? false : true;
    }

    public int hashCode() {
        return 1613101308;
    }

    public String toString() {
        return "OnGetTheme";
    }
}
