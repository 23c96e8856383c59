// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl (minified name): a real ComposableLambdaImpl
// under the minified function types. e(composer, changed) and d(p1, composer, changed) are invoke.
package V;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class a_2 implements G2.e_2, G2.f_2, G2.g_2 {
    private final ComposableLambdaImpl lambda;

    public a_2(int key, Object block, boolean tracked) {
        this.lambda = new ComposableLambdaImpl(key, tracked, block);
    }

    /** ComposableLambdaImpl.update(block) */
    public void update(Object block) {
        lambda.update(block);
    }

    @Override
    public Object e(Object composer, Object changed) {
        return lambda.invoke((Composer) composer, (Integer) changed);
    }

    @Override
    public Object d(Object p1, Object composer, Object changed) {
        return lambda.invoke(p1, (Composer) composer, (Integer) changed);
    }

    @Override
    public Object m(Object p1, Object p2, Object composer, Object changed) {
        return lambda.invoke(p1, p2, (Composer) composer, (Integer) changed);
    }
}
