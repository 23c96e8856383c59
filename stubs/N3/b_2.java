// Stand-in for an R8 merge class: kotlin.enums.EnumEntriesKt.enumEntries and kotlin.ranges.RangesKt.coerceIn.
package N3;

public final class b_2 {
    private b_2() {
    }

    // enumEntries(entries)
    public static <E extends Enum<E>> A2.a_2<E> C(E[] entries) {
        return new A2.a_2<>(kotlin.enums.EnumEntriesKt.enumEntries(entries));
    }

    // value.coerceIn(minimumValue, maximumValue)
    public static int u(int value, int minimumValue, int maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }
}
