/*
 * UI event holding one flag, showRefresh. Equality and hashing use that flag alone, so any two
 * Reload(true) instances are equal.
 */
package app.guest;

import app.theme.UiEvent;

public final class Reload extends UiEvent {
    public final boolean showRefresh;

    public Reload(boolean showRefresh) {
        super();
        this.showRefresh = showRefresh;
    }

@Override
    public String toString() {
        return "Reload(showRefresh=" + this.showRefresh + ")";
    }

@Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        return Boolean.hashCode(this.showRefresh);
    }

@Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof Reload)) {
                return false;
            } else {
                return this.showRefresh == ((Reload) other).showRefresh;
            }
        } else {
            return true;
        }
    }
}
