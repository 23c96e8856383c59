/*
 * Builds ordinal-indexed lookup tables once, at class load, for switches over Lifecycle.Event and
 * PassValidity. An ordinal with no mapping reads 0.
 */
package app.guest;

import ru.lanvidex.guest.domain.entity.PassValidity;

public abstract class SwitchMappings {
    /**
     * Only ON_CREATE maps to 1, so every other event gives 0.
     */
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;
    public static final int[] $SwitchMap$ru$lanvidex$guest$domain$entity$PassValidity;

    static {
        int[] lifecycleMap = new int[androidx.lifecycle.Lifecycle.Event.values().length];
        try {
            lifecycleMap[androidx.lifecycle.Lifecycle.Event.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = lifecycleMap;
        int[] validityMap = new int[PassValidity.values().length];
        try {
            // Each entry sits in its own try, so a constant missing at run time leaves only its
            // own slot at 0 and the later entries are still filled.
            validityMap[PassValidity.ACTIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            validityMap[PassValidity.NOT_STARTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            validityMap[PassValidity.EXPIRED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$lanvidex$guest$domain$entity$PassValidity = validityMap;
    }
}
