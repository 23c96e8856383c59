// Stand-in for androidx.lifecycle.ViewModelStore (minified name): a is the real store.
package androidx.lifecycle;

public final class b0_2 {
    public final ViewModelStore a;

    public b0_2(ViewModelStore store) {
        this.a = store;
    }
}
