/*
 * next() fails fast when the builder's modCount differs from expectedModCount. That count is taken
 * at construction and refreshed after each write made by this iterator or by a MutableEntry.
 * remove() and MutableEntry.setValue change the map and then call seekTo with the key that was
 * next in line, because the write may rebuild the nodes the path points into.
 */
package app.collections.persistent;

import kotlin.jvm.internal.TypeIntrinsics;

import java.util.ConcurrentModificationException;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Mutable trie iterator that supports remove() and concurrent modification detection.
 *
 * <p>Tracks the last returned key so remove() can delegate to the backing map.
 * After remove(), the iterator seeks to the next position starting from depth 0.
 */
public class MutableMapIterator extends TrieIterator {
    public Object lastKey;
    public boolean canRemove;
    public final PersistentHashMapBuilder map;
    public int expectedModCount;

    public MutableMapIterator(PersistentHashMapBuilder map, NodePath[] path) {
        super(map.root, path);
        this.map = map;
        this.expectedModCount = map.modCount;
    }

    /**
     * Rebuilds path from depth skipToDepth down to the node holding key, using hash to choose a
     * bitmap slot at each level, and sets pathLastIndex to the final depth. Each level adds 5 to
     * the shift, so depth 2 uses shift 10; depth 7 gives shift 35, which is past 30, and is
     * scanned as a collision node.
     */
    public final void seekTo(int hash, TrieNode node, Object key, int skipToDepth) {
        int shift = skipToDepth * 5;
        NodePath[] path = this.path;
        if (shift > 30) {
            // collision node: scan its key/value pairs for the key
            NodePath start = path[skipToDepth];
            Object[] buffer = node.buffer;
            // Keys and values sit side by side, so the scan starts at slot 0 and steps by 2 until
            // the key matches.
            start.reset(buffer, buffer.length, 0);
            while (true) {
                NodePath nodePath = path[skipToDepth];
                if (Intrinsics.areEqual(nodePath.buffer[nodePath.index], key)) {
                    break;
                }
                path[skipToDepth].index += 2;
            }
            this.pathLastIndex = skipToDepth;
        } else {
            int bit = 1 << TrieNode.indexSegment(hash, shift);
            if (node.hasEntryAt(bit)) {
                int currentIndex = node.entryKeyIndex(bit);
                // The path's size is the data region, bitCount(dataMap) * 2 slots; three stored
                // entries give 6.
                path[skipToDepth].reset(
                        node.buffer,
                        Integer.bitCount(node.dataMap) * 2,
                        currentIndex
                );
                this.pathLastIndex = skipToDepth;
            } else {
                int childIndex = node.nodeIndex(bit);
                TrieNode currentNode = node.nodeAtIndex(childIndex);
                path[skipToDepth].reset(
                        node.buffer, Integer.bitCount(node.dataMap) * 2, childIndex
                );
                seekTo(hash, currentNode, key, skipToDepth + 1);
            }

        }
    }

    @Override
    public final Object next() {

        if (this.map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        if (!this.hasMore) {
            throw new NoSuchElementException();
        }
        NodePath nodePath = this.path[this.pathLastIndex];
        // The key is read before super.next() advances the cursor, so lastKey is the key of the
        // element being returned.
        this.lastKey = nodePath.buffer[nodePath.index];
        this.canRemove = true;
        return super.next();
    }

    @Override
    public final void remove() {
        // Allows one remove() per next(). A second call, or a call before any next(), throws
        // IllegalStateException.
        if (!this.canRemove) {
            throw new IllegalStateException();
        }
        boolean hasNext = this.hasMore;
        PersistentHashMapBuilder map = this.map;
        if (hasNext) {
            if (!hasNext) {
                throw new NoSuchElementException();
            }
            NodePath nodePath = this.path[this.pathLastIndex];
            Object currentKey = nodePath.buffer[nodePath.index];
            TypeIntrinsics.asMutableMap(map).remove(this.lastKey);
            this.seekTo(
                    currentKey != null ? currentKey.hashCode() : 0,
                    map.root,
                    currentKey,
                    0
            );
        } else {
            TypeIntrinsics.asMutableMap(map).remove(this.lastKey);
        }
        this.lastKey = null;
        this.canRemove = false;
        this.expectedModCount = map.modCount;
    }
}
