/*
 * Static helpers for hashing, string building and composer steps that several callers use.
 */
package common;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Code sequences that several methods share, each moved into one static method.
 */
public final class SharedCode {
    private SharedCode() {
    }

    /** One step of a data-class hashCode: (acc + Boolean.hashCode(value)) * factor. */
    public static int hashStep(int acc, int factor, boolean value) {
        // With acc 0, factor 31 and value true this gives (0 + 1231) * 31 = 38161; false
        // contributes 1237 instead.
        return (acc + Boolean.hashCode(value)) * factor;
    }

    /** new StringBuilder().append(first).append(second) */
    public static StringBuilder builderOf(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    /** The compound-key-hash update of an inline Layout: updateRememberedValue(hash); apply(value, setter). */
    public static void setCompositeKeyHash(int hash, Composer composer, int value, Function2<?, Integer, Unit> setter) {
        composer.updateRememberedValue(hash);
        // The raw cast only drops the setter's generic parameters for Composer.apply.
        composer.apply(value, (Function2) setter);
    }
}
