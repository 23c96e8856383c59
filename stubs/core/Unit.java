// Stand-in for kotlin.Unit (invented name, with the minified member a = Unit.INSTANCE).
package core;

public final class Unit {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
