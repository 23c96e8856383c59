// Stand-in for androidx.compose.ui.ComposedModifierKt (minified name).
package Z;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.InspectableValueKt;
import kotlin.jvm.functions.Function3;

public final class a_2 {
    private a_2() {
    }

    /** modifier.composed(factory); the factory gets the modifier under its minified type. */
    public static q_2 b(Modifier modifier, Function3 factory) {
        return q_2.of(ComposedModifierKt.composed(modifier, InspectableValueKt.getNoInspectorInfo(),
                (Modifier receiver, Composer composer, Integer changed) ->
                        (Modifier) factory.invoke(q_2.of(receiver), composer, changed)));
    }

    /** materializeModifier(composer, modifier) */
    public static q_2 d(Composer composer, Modifier modifier) {
        return q_2.of(ComposedModifierKt.materializeModifier(composer, modifier));
    }
}
