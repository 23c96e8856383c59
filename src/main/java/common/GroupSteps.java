/*
 * A static helper for composer group bookkeeping.
 */
package common;

import androidx.compose.runtime.Composer;

/**
 * Shared step of the composables' remember blocks: closes the current replace group, opens the next one under key and
 * returns that group's remembered value.
 */
public final class GroupSteps {
    private GroupSteps() {
    }

    public static Object endAndStartGroup(Composer composer, boolean isNode, int key) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
        composer.startReplaceGroup(key);
        // On first composition this is the composer's empty marker, so the caller must compute and
        // store the value.
        return composer.rememberedValue();
    }
}
