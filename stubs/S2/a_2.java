// Stand-in for kotlinx.coroutines.AbstractCoroutine (minified name): A is afterCompletion, C afterResume,
// W isScopedCoroutine, as subclasses override them.
package S2;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;

public abstract class a_2<T> extends AbstractCoroutine<T> implements y_2 {
    public a_2(CoroutineContext parentContext, boolean active) {
        super(parentContext, true, active);
    }

    public void A(Object state) {
    }

    public void C(Object state) {
        A(state);
    }

    public boolean W() {
        return false;
    }

    @Override
    protected final void afterCompletion(Object state) {
        A(state);
    }

    @Override
    protected final void afterResume(Object state) {
        C(state);
    }

    @Override
    protected final boolean isScopedCoroutine() {
        return W();
    }
}
