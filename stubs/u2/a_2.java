// Stand-in for kotlin.collections.AbstractCollection (minified name); a() is getSize().
package u2;

public abstract class a_2<E> extends kotlin.collections.AbstractCollection<E> {
    protected a_2() {
    }

    public abstract int a();

    @Override
    public int getSize() { return a(); }
}
