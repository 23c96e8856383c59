package app.settings;

import J2.a_2;

public final class OnChangeTheme extends a_2 {
    /**
     * Assigned after construction. Equality and hash follow its current value, so changing it
     * changes both.
     */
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
