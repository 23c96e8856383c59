// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl (minified name): a real ComposableLambdaImpl
// whose block hands the project's block the composer wrapped as N.p_2. e(composer, changed) and
// d(p1, composer, changed) are invoke.
package V;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionBase;

public final class a_2 implements G2.e_2, G2.f_2, G2.g_2 {
    private final ComposableLambdaImpl lambda;
    private Object block;

    public a_2(int key, Object block, boolean tracked) {
        this.block = block;
        this.lambda = new ComposableLambdaImpl(key, tracked, new Block(block));
    }

    /** ComposableLambdaImpl.update(block) */
    public void update(Object block) {
        if (this.block != block) {
            this.block = block;
            lambda.update(new Block(block));
        }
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

    /**
     * The project's block, called with the composer as N.p_2. Kotlin casts a block to a function type by its arity
     * (FunctionBase.getArity), so it reports the arity of the block it wraps.
     */
    private static final class Block implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>,
            Function4<Object, Object, Object, Object, Object>, FunctionBase<Object> {
        private final Object block;

        Block(Object block) {
            this.block = block;
        }

        @Override
        public int getArity() {
            if (block instanceof FunctionBase) return ((FunctionBase<?>) block).getArity();
            return block instanceof Function4 ? 4 : block instanceof Function3 ? 3 : 2;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            return ((Function2<Object, Object, Object>) block).invoke(N.p_2.of((Composer) composer), changed);
        }

        @Override
        public Object invoke(Object p1, Object composer, Object changed) {
            return ((Function3<Object, Object, Object, Object>) block).invoke(p1, N.p_2.of((Composer) composer), changed);
        }

        @Override
        public Object invoke(Object p1, Object p2, Object composer, Object changed) {
            return ((Function4<Object, Object, Object, Object, Object>) block).invoke(p1, p2, N.p_2.of((Composer) composer), changed);
        }
    }
}
