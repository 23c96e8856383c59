// Stand-in for a holder class R8 merged into others (invented name; what kind 7 holds is unknown):
// app.util.collection.HashIteratorBase creates its shared instance.
package shared;

public final class SharedDefault {
    public static SharedDefault instance;
    public final int kind;

    public SharedDefault(int kind) {
        this.kind = kind;
    }
}
