// Stand-in for kotlin.collections.builders.MapBuilder.ValuesItr over a KotlinMapBuilder (R8 merged the map's
// iterators; kind 2 is ValuesItr): walks the real MapBuilder's values.
package stdlib;

import java.util.Iterator;

public final class KotlinMapBuilderValuesItr implements Iterator {
    private final KotlinMapBuilder backing;
    private final Iterator it;

    public KotlinMapBuilderValuesItr(KotlinMapBuilder backing, int kind) {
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
        backing.size = backing.m.size();
    }
}
