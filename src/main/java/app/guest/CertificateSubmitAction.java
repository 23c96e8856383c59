/*
 * Submits a code and a comment for one certificate. It passes the certificate's cid with them to
 * onResult, then resets state to null.
 */
package app.guest;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import ru.lanvidex.guest.domain.entity.CertificatePassageDto;

public final class CertificateSubmitAction implements Function2 {
    public final Function3 onResult;
    public final CertificatePassageDto certificate;
    public final MutableState state;

    public CertificateSubmitAction(Function3 onResult, CertificatePassageDto certificate, MutableState state) {
        this.onResult = onResult;
        this.certificate = certificate;
        this.state = state;
    }

    @Override public final Object invoke(Object code, Object comment) {
        this.onResult.invoke(this.certificate.getCid(), (Integer) code, (String) comment);
        // The reset runs only after onResult returns; if onResult throws, state keeps its value.
        this.state.setValue(null);
        return Unit.INSTANCE;
    }
}
