/*
 * Adds nothing to TrieIterator; PersistentHashMapValues builds one with eight value paths.
 */
package app.collections.persistent;

/** Read-only iterator over a {@link PersistentHashMap}'s trie. */
public final class PersistentTrieIterator extends TrieIterator {
    public PersistentTrieIterator(TrieNode root, NodePath[] path) {
        super(root, path);
    }
}
