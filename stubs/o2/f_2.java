// Stand-in for the ViewModelProvider.Factory that hiltViewModel() uses (dagger.hilt.android.internal.lifecycle
// .HiltViewModelFactory, minified name): the real factory under the lifecycle stand-in type.
package o2;

import androidx.lifecycle.ViewModelProvider;

public final class f_2 extends androidx.lifecycle.Y_2 {
    public f_2(ViewModelProvider.Factory factory) {
        super(factory);
    }
}
