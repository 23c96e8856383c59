// Stand-in for androidx.compose.foundation.lazy.LazyListInterval (minified name, R8-merged into an emoji2
// class): a is key, b is type (contentType), c is item. The same class is lifecycle's ViewModelProviderImpl
// (store, factory, extras): z(modelClass, key) is getViewModel, handed on to the real ViewModelProvider.
package I1;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function1;

public final class t_2 {
    /** key: index -> key */
    public final Function1 a;
    /** type: index -> content type */
    public final Function1 b;
    /** item: (LazyItemScope, index) composable */
    public final ComposableLambda c;

    private final androidx.lifecycle.ViewModelProvider provider;

    public t_2(Function1 key, Function1 type, ComposableLambda item) {
        this.a = key;
        this.b = type;
        this.c = item;
        this.provider = null;
    }

    public t_2(androidx.lifecycle.ViewModelStore store, androidx.lifecycle.ViewModelProvider.Factory factory, androidx.lifecycle.viewmodel.CreationExtras extras) {
        this.a = null;
        this.b = null;
        this.c = null;
        this.provider = androidx.lifecycle.ViewModelProvider.Companion.create(store, factory, extras);
    }

    public androidx.lifecycle.ViewModel z(kotlin.reflect.KClass modelClass, String key) {
        return provider.get(key, modelClass);
    }
}
