// Stand-in for kotlin.jvm.internal.markers.KMutableCollection (minified name).
package I2;

public interface b_2 extends kotlin.jvm.internal.markers.KMutableCollection {
}
