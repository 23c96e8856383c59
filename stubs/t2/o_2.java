// Stand-in for kotlin.Unit (minified name); a is Unit.INSTANCE.
package t2;

public final class o_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private o_2() {
    }
}
