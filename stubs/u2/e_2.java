// Stand-in for kotlin.collections.AbstractMap (minified name).
package u2;

public abstract class e_2<K, V> extends kotlin.collections.AbstractMap<K, V> {
    protected e_2() {
    }
}
