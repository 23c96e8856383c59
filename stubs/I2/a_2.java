// Stand-in for kotlin.jvm.internal.markers.KMappedMarker (minified name).
package I2;

public interface a_2 extends kotlin.jvm.internal.markers.KMappedMarker {
}
