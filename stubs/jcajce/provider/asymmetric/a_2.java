// Stand-in for an R8 outline class (minified name, placed in a foreign package; not BouncyCastle): code sequences
// that R8 moved out of the app and the libraries into one static method each. The decoded code named it
// org.bouncycastle.jcajce.provider.asymmetric.a_2; Robolectric never loads classes under org.bouncycastle. into
// its sandbox (and bcprov signs that package), so it stands here without that prefix.
package jcajce.provider.asymmetric;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class a_2 {
    private a_2() {
    }

    /** One step of a data-class hashCode: (acc + Boolean.hashCode(value)) * factor. */
    public static int c(int acc, int factor, boolean value) {
        return (acc + Boolean.hashCode(value)) * factor;
    }

    /** new StringBuilder().append(first).append(second) */
    public static StringBuilder i(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    /** The compound-key-hash update of an inline Layout: updateRememberedValue(hash); apply(hash, setter). */
    public static void u(int hash, Composer composer, int value, Function2<?, Integer, Unit> setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, (Function2) setter);
    }
}
