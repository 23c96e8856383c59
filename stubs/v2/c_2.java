// Stand-in for kotlin.collections.builders.MapBuilder's iterators (minified name; kind 2 = ValuesItr):
// walks the real MapBuilder's values.
package v2;

import java.util.Iterator;

public final class c_2 implements Iterator {
    private final e_2 backing;
    private final Iterator it;

    public c_2(e_2 backing, int kind) {
        this.backing = backing;
        this.it = backing.m.values().iterator();
    }

    @Override
    public boolean hasNext() {
        return it.hasNext();
    }

    @Override
    public Object next() {
        return it.next();
    }

    @Override
    public void remove() {
        it.remove();
        backing.j = backing.m.size();
    }
}
