package app.guest;

import java.util.List;

public final class ItemAccessLambda extends H2.l_2 implements G2.c_2 {
    public final int kind;
    public final List $activeCertificates$inlined;

    public ItemAccessLambda(int i, List list) {
        super(1);
        this.kind = i;
        this.$activeCertificates$inlined = list;
    }

    @Override
    public final Object h(Object obj) {
        // Looks the item up by index but reports no value for it
        switch (this.kind) {
            case 0:
                // List.get still runs here, so an index outside 0..size-1 throws even though the
                // result is dropped.
                this.$activeCertificates$inlined.get(((Number) obj).intValue());
                return null;
            default:
                this.$activeCertificates$inlined.get(((Number) obj).intValue());
                return null;
        }
    }
}
