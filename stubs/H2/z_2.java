// Stand-in for kotlin.jvm.internal.TypeIntrinsics (minified name); c(obj) is asMutableMap(obj).
package H2;

import java.util.Map;

public final class z_2 {
    private z_2() {
    }

    public static Map c(Object obj) {
        return kotlin.jvm.internal.TypeIntrinsics.asMutableMap(obj);
    }
}
