// Stand-in for androidx.lifecycle.ViewModel (minified name): a is the real view model.
package androidx.lifecycle;

public class W_2 {
    public final ViewModel a;

    public W_2(ViewModel viewModel) {
        this.a = viewModel;
    }
}
