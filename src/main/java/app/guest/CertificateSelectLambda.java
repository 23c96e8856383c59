/*
 * Stores the certificate passed to invoke into a shared MutableState, so a card's select callback
 * can update state that other code reads. Both kinds do the same work. PassageListContent builds
 * kind 0 in its kind 0 branch and kind 1 in its kind 1 branch, and keeps each instance in the
 * composition's remembered values.
 */
package app.guest;


import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import ru.lanvidex.guest.domain.entity.CertificatePassageDto;

public final class CertificateSelectLambda implements Function1 {
    public final int kind;
    public final MutableState $certificate$delegate;

    public CertificateSelectLambda(MutableState certificateState, int kind) {
        this.kind = kind;
        this.$certificate$delegate = certificateState;
    }

    @Override
    public final Object invoke(Object certificate) {
        switch (this.kind) {
            case 0:
                CertificatePassageDto certificatePassageDto = (CertificatePassageDto) certificate;
                // A null argument throws here before the state is touched, so the previous
                // selection stays in place.
                Intrinsics.checkNotNullParameter(certificatePassageDto, "it");
                this.$certificate$delegate.setValue(certificatePassageDto);
                return Unit.INSTANCE;
            default:
                CertificatePassageDto it = (CertificatePassageDto) certificate;
                Intrinsics.checkNotNullParameter(it, "it");
                this.$certificate$delegate.setValue(it);
                return Unit.INSTANCE;
        }
    }
}
