/*
 * Theme action whose isDark stays false until it is set. ResultAndThemeHandler sets it before
 * dispatching, and equality and hash depend on isDark alone.
 */
package app.settings;

public final class OnChangeTheme extends SettingsAction {
    public boolean isDark;

    public boolean equals(Object o) {
        return this == o ? true : !(o instanceof OnChangeTheme) ? false : this.isDark == ((OnChangeTheme) o).isDark;
    }

    public int hashCode() {
        return Boolean.hashCode(this.isDark);
    }

    public String toString() {
        return "OnChangeTheme(isDark=" + this.isDark + ")";
    }
}
