// Stand-in for androidx.activity.OnBackPressedDispatcher (minified name): a is the real dispatcher; of(dispatcher)
// gives one stand-in per dispatcher, so compositions see the same instance.
package b;

import androidx.activity.OnBackPressedDispatcher;

import java.util.Map;
import java.util.WeakHashMap;

public final class B_2 {
    public final OnBackPressedDispatcher a;

    private static final Map<OnBackPressedDispatcher, B_2> STAND_INS = new WeakHashMap<>();

    private B_2(OnBackPressedDispatcher dispatcher) {
        this.a = dispatcher;
    }

    public static synchronized B_2 of(OnBackPressedDispatcher dispatcher) {
        return STAND_INS.computeIfAbsent(dispatcher, B_2::new);
    }
}
