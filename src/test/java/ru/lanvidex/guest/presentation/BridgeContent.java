package ru.lanvidex.guest.presentation;

/**
 * Composable content written the way the decoded Java UI code is: it takes the composer as N.p_2, keeps a state in
 * a replace group, calls a Kotlin composable with that composer, and registers its restart block on N.r0_2.
 */
final class BridgeContent implements G2.e_2 {
    static void Counter(N.p_2 composer, int changed) {
        composer = composer.U(-1);
        if (changed == 0 && composer.z()) {
            composer.N();
        } else {
            composer.S(-2);
            Object slot = composer.I();
            if (slot == N.l_2.a) {
                slot = N.d_2.K(0, N.W_2.f);
                composer.c0(slot);
            }
            N.c0_2<Integer> count = (N.c0_2<Integer>) slot;
            composer.q(false);
            BridgeKt.CountButton("count " + count.getValue(), () -> {
                count.setValue(count.getValue() + 1);
                return kotlin.Unit.INSTANCE;
            }, composer, 0);
        }
        N.r0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new BridgeContent();
        }
    }

    @Override
    public Object e(Object composer, Object changed) {
        Counter((N.p_2) composer, N.d_2.V(((Integer) changed) | 1));
        return t2.o_2.a;
    }
}
