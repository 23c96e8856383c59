// Stand-in for kotlin.enums.EnumEntries (minified name): an enum's constants as a list, handed on to the real EnumEntries.
package A2;

import java.util.AbstractList;
import kotlin.enums.EnumEntries;

public final class a_2<E extends Enum<E>> extends AbstractList<E> implements EnumEntries<E> {
    private final EnumEntries<E> entries;

    public a_2(EnumEntries<E> entries) {
        this.entries = entries;
    }

    @Override
    public E get(int index) { return entries.get(index); }

    @Override
    public int size() { return entries.size(); }
}
