/*
 * Data-less UI event with a shared INSTANCE. equals returns true for any ClearedToast, not only
 * INSTANCE, and hashCode is a constant, so all instances compare and hash alike.
 */
package app.guest;

import app.theme.UiEvent;

public final class ClearedToast extends UiEvent {
    public static final ClearedToast INSTANCE
            = new ClearedToast();

    public ClearedToast() {
        super();
    }

    @Override
    public String toString() {
        return "ClearedToast";
    }

    @Override
    public int hashCode() {
        // A fixed hash stays consistent with equals, since every instance equals every other.
        return -381364251;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            boolean sameType;
            if (other instanceof ClearedToast) {
                sameType = true;
            } else {
                sameType = false;
            }

            if (!sameType) {
                return false;
            }
        }

        return true;
    }
}
