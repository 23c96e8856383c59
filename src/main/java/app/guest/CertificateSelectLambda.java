package app.guest;


import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import ru.lanvidex.guest.domain.entity.CertificatePassageDto;

/**
 * Both kinds do the same thing: the argument replaces the value held in the shared state, so the
 * last selection wins.
 */
public final class CertificateSelectLambda implements Function1 {
    public final int kind;
    public final MutableState $certificate$delegate;

    public CertificateSelectLambda(MutableState mutableState, int i) {
        this.kind = i;
        this.$certificate$delegate = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                CertificatePassageDto certificatePassageDto = (CertificatePassageDto) obj;
                Intrinsics.checkNotNullParameter(certificatePassageDto, "it");
                this.$certificate$delegate.setValue(certificatePassageDto);
                return Unit.INSTANCE;
            default:
                CertificatePassageDto it = (CertificatePassageDto) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                this.$certificate$delegate.setValue(it);
                return Unit.INSTANCE;
        }
    }
}
