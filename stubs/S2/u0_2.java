// Stand-in for kotlinx.coroutines.ThreadContextElement (minified name).
package S2;

public interface u0_2<S> extends kotlinx.coroutines.ThreadContextElement<S> {
}
