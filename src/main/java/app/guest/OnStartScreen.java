/*
 * Data-less UI event with a shared INSTANCE. equals accepts any OnStartScreen, not only INSTANCE,
 * and hashCode returns a constant, which keeps the two consistent across all instances.
 */
package app.guest;

import app.theme.UiEvent;

public final class OnStartScreen extends UiEvent {
    public static final OnStartScreen INSTANCE
            = new OnStartScreen();

    public OnStartScreen() {
        super();
    }

@Override
    public String toString() {
        return "OnStartScreen";
    }

@Override
    public int hashCode() {
        return -533872827;
    }

@Override
    public boolean equals(Object other) {
        if (this != other) {
            boolean sameType;
            if (other instanceof OnStartScreen) {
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
