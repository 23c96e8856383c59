/*
 * put returns this object instead of bare nodes, so the builder can update its size.
 */
package app.collections.persistent;

/** A trie node after a put, with the change in the map's size (0 or 1). */
public final class PutResult {
    public final TrieNode node;
    public final int sizeDelta;

    public PutResult(TrieNode node, int sizeDelta) {
        this.node = node;
        this.sizeDelta = sizeDelta;
    }
}
