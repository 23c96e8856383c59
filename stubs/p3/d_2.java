// Stand-in for an R8-merged class (minified name); each member says what it stands for.
package p3;

public final class d_2 {
    private d_2() {
    }

    // indexSegment(hash, shift) of the app's persistent map trie: the 5 hash bits at shift.
    public static int M(int hash, int shift) {
        return (hash >>> shift) & 31;
    }
}
