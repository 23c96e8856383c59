// Stand-in for androidx.compose.runtime.RecomposeScopeImpl (minified name) as the ScopeUpdateScope that
// endRestartGroup() returns: the project writes its restart block into d; on recomposition the real scope runs d
// with the composer wrapped as N.p_2.
package N;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class r0_2 implements ScopeUpdateScope {
    /** block */
    public Function2 d;

    r0_2(ScopeUpdateScope scope) {
        scope.updateScope((Composer composer, Integer changed) -> {
            d.invoke(p_2.of(composer), changed);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void updateScope(Function2<? super Composer, ? super Integer, Unit> block) {
        d = block;
    }
}
