// Stand-in for a kotlin.jvm.internal.Ref holder (minified name; which Ref is not told by the code, which
// only creates one and hands it to a suspend lambda).
package H2;

public final class v_2 {
}
