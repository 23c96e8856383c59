// Stand-in for androidx.lifecycle.ViewModelStoreOwner (minified name): f is getViewModelStore.
package androidx.lifecycle;

public interface c0_2 {
    b0_2 f();
}
