// Stand-in for kotlin.jvm.internal.Reflection (minified name); a(cls) is getOrCreateKotlinClass(cls).
package H2;

import kotlin.reflect.KClass;

public final class x_2 {
    private x_2() {
    }

    public static KClass a(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
