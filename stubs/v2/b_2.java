// Stand-in for kotlin.collections.builders.ListBuilder (minified name; the real class is final):
// the list that buildList {} fills, handed on to a real ListBuilder.
package v2;

import java.util.AbstractList;
import kotlin.collections.builders.ListBuilder;

public final class b_2<E> extends AbstractList<E> {
    public final ListBuilder<E> builder;

    public b_2(int initialCapacity) {
        builder = new ListBuilder<>(initialCapacity);
    }

    @Override
    public boolean add(E element) { return builder.add(element); }

    @Override
    public E get(int index) { return builder.get(index); }

    @Override
    public int size() { return builder.size(); }
}
