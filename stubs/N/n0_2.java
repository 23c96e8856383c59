// Stand-in for androidx.compose.runtime.PersistentCompositionLocalMap (minified name): the composition-local map of
// the current group (Composer.getCurrentCompositionLocalMap()), handing get() on to the real map.
package N;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

public final class n0_2 implements CompositionLocalMap {
    private final CompositionLocalMap map;

    private n0_2(CompositionLocalMap map) {
        this.map = map;
    }

    static n0_2 of(CompositionLocalMap map) {
        return map instanceof n0_2 ? (n0_2) map : new n0_2(map);
    }

    @Override
    public <T> T get(CompositionLocal<T> key) {
        return map.get(key);
    }

    // The map is remembered by Updater.set: equal when the real maps are.
    @Override
    public boolean equals(Object other) {
        return other instanceof n0_2 && map.equals(((n0_2) other).map);
    }

    @Override
    public int hashCode() {
        return map.hashCode();
    }
}
