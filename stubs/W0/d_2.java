// Stand-in for an R8 lambda holder in androidx.compose.ui.window (minified name): c is Dialog's rememberSaveable
// initialiser { UUID.randomUUID() }.
package W0;

import java.util.UUID;

import kotlin.jvm.functions.Function0;

public final class d_2 {
    public static final Function0<Object> c = UUID::randomUUID;

    private d_2() {
    }
}
