/*
 * A node in a hash array mapped trie: each level takes five more bits of the hash, with shift
 * growing by 5. A bit in dataMap marks a pair stored in this node, and a bit in nodeMap marks a
 * child node; put never sets both for one segment. put and remove copy only the buffers along the
 * path from the node they are called on and return new nodes, so every untouched child is shared
 * with earlier versions. The builder keeps the returned root and reads the size change from
 * PutResult.
 */
package app.collections.persistent;

import kotlin.jvm.internal.Intrinsics;

/**
 * One level of the map's hash trie, never changed once built. The buffer holds the key/value pairs
 * of the dataMap bits first, then one child node per nodeMap bit. Below depth 6 (shift over 30) a
 * node holds only pairs whose whole hashes collide.
 */
public final class TrieNode {
    /**
     * The root of every empty map; the builder's clear resets to it.
     */
    public static final TrieNode EMPTY = new TrieNode(0, 0, new Object[0]);

    public final int dataMap;
    public final int nodeMap;
    public final Object[] buffer;

    public TrieNode(int dataMap, int nodeMap, Object[] buffer) {
        this.dataMap = dataMap;
        this.nodeMap = nodeMap;
        this.buffer = buffer;
    }

    public final boolean hasEntryAt(int bit) {
        return (dataMap & bit) != 0;
    }

    /**
     * Pairs are ordered by segment. Example: dataMap 0b1011 and bit 0b1000 leave 0b0011 below the
     * bit, which is two pairs, so the key sits at index 4.
     */
    public final int entryKeyIndex(int bit) {
        return 2 * Integer.bitCount(dataMap & (bit - 1));
    }

    /**
     * Children follow all pairs and take one slot each. Example: three dataMap bits, nodeMap
     * 0b0110 and bit 0b0100 give 6 + 1 = 7.
     */
    public final int nodeIndex(int bit) {
        return 2 * Integer.bitCount(dataMap) + Integer.bitCount(nodeMap & (bit - 1));
    }

    public final TrieNode nodeAtIndex(int index) {
        return (TrieNode) buffer[index];
    }

    /**
     * Scans the keys at even slots with null-aware equality; the order of pairs carries no meaning
     * here.
     */
    private int collisionIndex(Object key) {
        for (int i = 0; i < buffer.length; i += 2) {
            if (Intrinsics.areEqual(key, buffer[i])) {
                return i;
            }
        }
        return -1;
    }

    /** Buffer index of key's pair in the node at this level, -1 when it lies in a child or is absent. */
    private int keyIndex(Object key, int bit) {
        if (hasEntryAt(bit)) {
            int i = entryKeyIndex(bit);
            if (Intrinsics.areEqual(key, buffer[i])) {
                return i;
            }
        }
        return -1;
    }

    public final boolean containsKey(Object key, int hash, int shift) {
        if (shift > 30) {
            return collisionIndex(key) >= 0;
        }
        int bit = 1 << indexSegment(hash, shift);
        // A child bit is checked first; because the two maps never share a bit, the pair check
        // below is only reached when there is no child.
        if ((nodeMap & bit) != 0) {
            return nodeAtIndex(nodeIndex(bit)).containsKey(key, hash, shift + 5);
        }
        return keyIndex(key, bit) >= 0;
    }

    public final Object get(Object key, int hash, int shift) {
        if (shift > 30) {
            int i = collisionIndex(key);
            return i >= 0 ? buffer[i + 1] : null;
        }
        int bit = 1 << indexSegment(hash, shift);
        if ((nodeMap & bit) != 0) {
            return nodeAtIndex(nodeIndex(bit)).get(key, hash, shift + 5);
        }
        int i = keyIndex(key, bit);
        // A key mapped to null reads the same as an absent key here, so containsKey is a separate
        // walk.
        return i >= 0 ? buffer[i + 1] : null;
    }

    /** The node with key mapped to value, or null when key already maps to that same value. */
    public final PutResult put(int hash, int shift, Object key, Object value) {
        if (shift > 30) {
            int i = collisionIndex(key);
            if (i < 0) {
                // A new colliding key is appended at the end, and the map grows by one.
                return new PutResult(new TrieNode(0, 0, insert(buffer, buffer.length, key, value)), 1);
            }
            // Values are compared by identity, so a value that is equal but a different object
            // still makes a new node.
            return buffer[i + 1] == value ? null : new PutResult(new TrieNode(0, 0, replace(buffer, i + 1, value)), 0);
        }
        int bit = 1 << indexSegment(hash, shift);
        if ((nodeMap & bit) != 0) {
            int n = nodeIndex(bit);
            PutResult result = nodeAtIndex(n).put(hash, shift + 5, key, value);
            // A null result means nothing changed below, so no node on the way up is copied.
            if (result == null) {
                return null;
            }
            return new PutResult(new TrieNode(dataMap, nodeMap, replace(buffer, n, result.node)), result.sizeDelta);
        }
        if (!hasEntryAt(bit)) {
            // Example: with dataMap 0b0101 and bit 0b0010, the pair is inserted at index 2,
            // between the pairs for segments 0 and 2.
            return new PutResult(new TrieNode(dataMap | bit, nodeMap, insert(buffer, entryKeyIndex(bit), key, value)), 1);
        }
        int i = entryKeyIndex(bit);
        Object oldKey = buffer[i];
        if (Intrinsics.areEqual(key, oldKey)) {
            return buffer[i + 1] == value ? null : new PutResult(new TrieNode(dataMap, nodeMap, replace(buffer, i + 1, value)), 0);
        }
        // Two keys share this slot: both move down into a new child node.
        TrieNode child = pair(oldKey != null ? oldKey.hashCode() : 0, oldKey, buffer[i + 1], hash, key, value, shift + 5);
        // Example: with dataMap 0b0011, nodeMap 0b1000 and bit 0b0010, removing the pair leaves
        // [k0, v0, child3]. 2 × bitCount(0b0001) + bitCount(0b1000 & 0b0001) = 2, so the new child
        // goes before child3.
        int childIndex = 2 * Integer.bitCount(dataMap ^ bit) + Integer.bitCount(nodeMap & (bit - 1));
        return new PutResult(new TrieNode(dataMap ^ bit, nodeMap | bit, insert(remove(buffer, i, 2), childIndex, child)), 1);
    }

    /** The node without key, or this same node when key is absent. */
    public final TrieNode remove(int hash, int shift, Object key) {
        if (shift > 30) {
            int i = collisionIndex(key);
            // Removing the last colliding pair leaves an empty node, which the parent drops.
            return i < 0 ? this : new TrieNode(0, 0, remove(buffer, i, 2));
        }
        int bit = 1 << indexSegment(hash, shift);
        if ((nodeMap & bit) != 0) {
            int n = nodeIndex(bit);
            TrieNode child = nodeAtIndex(n);
            TrieNode newChild = child.remove(hash, shift + 5, key);
            // The same node back means the key was absent below, so this node is returned as is.
            if (newChild == child) {
                return this;
            }
            if (newChild.buffer.length == 0) {
                // Only an empty child is removed from the parent; a child left with a single pair
                // stays a child.
                return new TrieNode(dataMap, nodeMap ^ bit, remove(buffer, n, 1));
            }
            return new TrieNode(dataMap, nodeMap, replace(buffer, n, newChild));
        }
        int i = keyIndex(key, bit);
        return i < 0 ? this : new TrieNode(dataMap ^ bit, nodeMap, remove(buffer, i, 2));
    }

    /**
     * Builds the smallest subtree that separates two keys. While their segments are equal, it adds
     * a chain of single-child nodes; past shift 30 it puts both pairs into one collision node.
     */
    private static TrieNode pair(int hash1, Object key1, Object value1, int hash2, Object key2, Object value2, int shift) {
        if (shift > 30) {
            return new TrieNode(0, 0, new Object[]{key1, value1, key2, value2});
        }
        int bit1 = 1 << indexSegment(hash1, shift);
        int bit2 = 1 << indexSegment(hash2, shift);
        if (bit1 == bit2) {
            return new TrieNode(0, bit1, new Object[]{pair(hash1, key1, value1, hash2, key2, value2, shift + 5)});
        }
        // The comparison is unsigned because bit 1 << 31 is negative as an int. A key in segment
        // 31 must come after one in segment 0 to match entryKeyIndex.
        return new TrieNode(bit1 | bit2, 0, Integer.compareUnsigned(bit1, bit2) < 0
                ? new Object[]{key1, value1, key2, value2}
                : new Object[]{key2, value2, key1, value1});
    }

    private static Object[] replace(Object[] array, int index, Object item) {
        // The source array may be shared with older maps, so it is copied rather than changed.
        Object[] copy = array.clone();
        copy[index] = item;
        return copy;
    }

    /**
     * Example: insert([a, b], 1, x, y) gives [a, x, y, b].
     */
    private static Object[] insert(Object[] array, int index, Object... items) {
        Object[] copy = new Object[array.length + items.length];
        System.arraycopy(array, 0, copy, 0, index);
        System.arraycopy(items, 0, copy, index, items.length);
        System.arraycopy(array, index, copy, index + items.length, array.length - index);
        return copy;
    }

    /**
     * Example: remove([a, b, c, d], 0, 2) gives [c, d].
     */
    private static Object[] remove(Object[] array, int index, int count) {
        Object[] copy = new Object[array.length - count];
        System.arraycopy(array, 0, copy, 0, index);
        System.arraycopy(array, index + count, copy, index, copy.length - index);
        return copy;
    }

    /** The five bits of hash at shift: the index of its segment in a node. */
    static int indexSegment(int hash, int shift) {
        // Example: a hash of 127 at shift 5 gives 3. The shift is arithmetic, so at shift 30 the
        // segment is 0, 1, 30 or 31, depending on the top two bits.
        return (hash >> shift) & 31;
    }
}
