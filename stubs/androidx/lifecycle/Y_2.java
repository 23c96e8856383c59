// Stand-in for androidx.lifecycle.ViewModelProvider.Factory (minified name): a is the real factory.
package androidx.lifecycle;

public class Y_2 {
    public final ViewModelProvider.Factory a;

    public Y_2(ViewModelProvider.Factory factory) {
        this.a = factory;
    }
}
