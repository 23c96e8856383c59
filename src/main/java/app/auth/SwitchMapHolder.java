/*
 * Static tables that map an enum constant's ordinal to a case number for switch statements; only
 * the lifecycle event table is kept in a field.
 */
package app.auth;

import androidx.lifecycle.Lifecycle;
import app.auth.mode.AuthMode;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        // Entries start at 0, so every event except ON_CREATE maps to 0, while ON_CREATE maps to
        // 1.
        int[] eventMap = new int[Lifecycle.Event.values().length];
        // If ON_CREATE is missing at runtime, the catch leaves the table all zeros instead of
        // failing class initialisation.
        try {
            eventMap[Lifecycle.Event.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = eventMap;
        // Built by index only and never stored
        int[] modeMap = new int[AuthMode.values().length];
        try {
            modeMap[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            AuthMode mode = AuthMode.LOGIN;
            modeMap[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            AuthMode mode = AuthMode.LOGIN;
            modeMap[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            AuthMode mode = AuthMode.LOGIN;
            modeMap[3] = 4;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
