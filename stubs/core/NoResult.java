// Stand-in for kotlin.Unit (invented name); INSTANCE is Unit.INSTANCE.
package core;

public final class NoResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private NoResult() {
    }
}
