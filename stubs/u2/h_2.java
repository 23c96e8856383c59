// Stand-in for kotlin.collections.AbstractSet (minified name); a() is getSize().
package u2;

public abstract class h_2<E> extends kotlin.collections.AbstractSet<E> {
    protected h_2() {
    }

    public abstract int a();

    @Override
    public int getSize() { return a(); }
}
