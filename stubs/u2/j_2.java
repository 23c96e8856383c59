// Stand-in for kotlin.collections.ArrayDeque (minified name; the real class is final): hands each call to one.
package u2;

import kotlin.collections.ArrayDeque;

public final class j_2<E> {
    private final ArrayDeque<E> deque = new ArrayDeque<>();

    public void addFirst(E element) { deque.addFirst(element); }

    public void addLast(E element) { deque.addLast(element); }

    public E removeFirst() { return deque.removeFirst(); }

    public boolean isEmpty() { return deque.isEmpty(); }

    public void clear() { deque.clear(); }
}
