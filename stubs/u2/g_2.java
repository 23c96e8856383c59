// Stand-in for kotlin.collections.AbstractMutableSet (minified name); a() is getSize().
package u2;

public abstract class g_2<E> extends kotlin.collections.AbstractMutableSet<E> {
    protected g_2() {
    }

    public abstract int a();

    @Override
    public int getSize() { return a(); }
}
