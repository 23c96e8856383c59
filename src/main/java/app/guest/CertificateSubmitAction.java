package app.guest;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import ru.lanvidex.guest.domain.entity.CertificatePassageDto;

public final class CertificateSubmitAction implements G2.e_2 {
    public final G2.f_2 onResult;
    public final CertificatePassageDto certificate;
    public final MutableState state;

    public CertificateSubmitAction(G2.f_2 onResult, CertificatePassageDto certificate, MutableState state) {
        this.onResult = onResult;
        this.certificate = certificate;
        this.state = state;
    }

    /**
     * The result is sent with the certificate's cid before state is cleared to null. The callback
     * therefore runs while the old state is still set.
     */
    @Override public final Object e(Object code, Object comment) {
        this.onResult.d(this.certificate.getCid(), (Integer) code, (String) comment);
        this.state.setValue(null);
        return Unit.INSTANCE;
    }
}
