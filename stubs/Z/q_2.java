// Stand-in for androidx.compose.ui.Modifier (minified name): a real modifier under the minified type; k is then.
package Z;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface q_2 extends Modifier {
    /** The real modifier under this type (itself when it already is one). */
    static q_2 of(Modifier modifier) {
        return modifier instanceof q_2 ? (q_2) modifier : new Of(modifier);
    }

    default q_2 k(Modifier other) {
        return of(then(other));
    }

    final class Of implements q_2 {
        private final Modifier modifier;

        Of(Modifier modifier) {
            this.modifier = modifier;
        }

        @Override public <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) { return modifier.foldIn(initial, operation); }
        @Override public <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) { return modifier.foldOut(initial, operation); }
        @Override public boolean any(Function1<? super Element, Boolean> predicate) { return modifier.any(predicate); }
        @Override public boolean all(Function1<? super Element, Boolean> predicate) { return modifier.all(predicate); }
        @Override public boolean equals(Object other) { return other instanceof Of ? modifier.equals(((Of) other).modifier) : modifier.equals(other); }
        @Override public int hashCode() { return modifier.hashCode(); }
        @Override public String toString() { return modifier.toString(); }
    }
}
