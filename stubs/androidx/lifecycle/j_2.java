// Stand-in for androidx.lifecycle.HasDefaultViewModelProviderFactory (minified name): d is
// getDefaultViewModelProviderFactory.
package androidx.lifecycle;

public interface j_2 {
    Y_2 d();
}
