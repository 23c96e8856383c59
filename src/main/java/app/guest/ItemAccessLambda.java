/*
 * Takes an index, reads that element of the captured certificate list and returns null. Both kinds
 * behave the same.
 */
package app.guest;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemAccessLambda extends Lambda implements Function1 {
    public final int kind;
    public final List $activeCertificates$inlined;

    public ItemAccessLambda(int kind, List certificates) {
        super(1);
        this.kind = kind;
        this.$activeCertificates$inlined = certificates;
    }

    @Override
    public final Object invoke(Object index) {
        // Looks the item up by index but reports no value for it
        switch (this.kind) {
            case 0:
                // The index arrives boxed as any Number and is truncated by intValue(). An index
                // outside the list makes get throw instead of returning null.
                this.$activeCertificates$inlined.get(((Number) index).intValue());
                return null;
            default:
                this.$activeCertificates$inlined.get(((Number) index).intValue());
                return null;
        }
    }
}
