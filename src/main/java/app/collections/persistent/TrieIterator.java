/*
 * The constructor loads the root into path[0] and calls ensureNext, so hasNext is known before the
 * first next. next takes the pair at the deepest active level, and ensureNext then finds the
 * following pair by climbing back up and descending again. All state lives in the shared NodePath
 * array.
 */
package app.collections.persistent;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks a trie depth first with one NodePath per level; path[pathLastIndex] always points at the
 * next pair while hasMore is true.
 */
public abstract class TrieIterator implements Iterator {
    public final NodePath[] path;
    public int pathLastIndex;
    public boolean hasMore = true;

    public TrieIterator(TrieNode root, NodePath[] path) {
        this.path = path;
        // The root is never a collision node, so its pairs occupy two slots per dataMap bit.
        path[0].reset(root.buffer, Integer.bitCount(root.dataMap) * 2, 0);
        this.pathLastIndex = 0;
        ensureNext();
    }

    @Override
    public boolean hasNext() {
        return hasMore;
    }

    @Override
    public Object next() {
        if (!hasMore) {
            throw new NoSuchElementException();
        }
        Object element = path[pathLastIndex].next();
        ensureNext();
        return element;
    }

    private void ensureNext() {
        // Example: once the last pair of a level-2 child is taken, descend(2) returns -1,
        // path[1].index moves past that child, and descend(1) tries path[1]'s next pair or child.
        for (int level = pathLastIndex; level >= 0; level--) {
            int found = descend(level);
            if (found >= 0) {
                pathLastIndex = found;
                return;
            }
            // this level is used up: its parent moves past it
            if (level > 0) {
                path[level - 1].index++;
            }
        }
        // This is reached at construction when the map is empty, because the root buffer has no
        // slots.
        hasMore = false;
    }

    /** Level of the next pair at or below this level, or -1 when the level is used up. */
    private int descend(int level) {
        NodePath nodePath = path[level];
        if (nodePath.index < nodePath.size) {
            return level;
        }
        while (nodePath.index < nodePath.buffer.length) {
            TrieNode node = (TrieNode) nodePath.buffer[nodePath.index];
            // level 7 holds collision nodes, which are all pairs
            path[level + 1].reset(node.buffer, level + 1 == 7 ? node.buffer.length : Integer.bitCount(node.dataMap) * 2, 0);
            // The child's first pair may lie deeper still, so the search recurses before the next
            // child is tried.
            int found = descend(level + 1);
            if (found >= 0) {
                return found;
            }
            nodePath.index++;
        }
        // A collision node's size equals its buffer length, so at level 7 the loop never runs and
        // path[8] is never touched.
        return -1;
    }
}
