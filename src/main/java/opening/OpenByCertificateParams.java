/*
 * Holds the device and certificate passage needed to open by certificate. Equality, hashing and
 * text form depend on both fields, in the manner of a data class.
 */
package opening;

import kotlin.jvm.internal.Intrinsics;

import ru.lanvidex.guest.domain.DeviceDto;
import ru.lanvidex.guest.domain.entity.CertificatePassageDto;

public final class OpenByCertificateParams {
   public final DeviceDto deviceDto;
    public final CertificatePassageDto certificate;

    public OpenByCertificateParams(DeviceDto deviceDto, CertificatePassageDto certificate) {
        this.deviceDto = deviceDto;
        this.certificate = certificate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenByCertificateParams)) {
            return false;
        }
        OpenByCertificateParams other = (OpenByCertificateParams) obj;
        DeviceDto otherDevice = other.deviceDto;

        // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals, so null fields
        // compare without throwing.
        if (!Intrinsics.areEqual(this.deviceDto, otherDevice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.certificate, other.certificate)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        DeviceDto deviceDto = this.deviceDto;
        int certificateHash = 0;
        // The hash is 31 times the device hash, plus the certificate hash, with a null field
        // counting as 0. For example, a device hashing to 2 and a null certificate give 62.
        int hashCode = (deviceDto == null ? 0 : deviceDto.hashCode()) * 31;
        CertificatePassageDto certificate = this.certificate;
        if (certificate != null) {
            certificateHash = certificate.hashCode();
        }
        return hashCode + certificateHash;
    }

    @Override
    public final String toString() {
        // The certificate is printed under the label cert, not under its field name.
        return "OpenByCertificateParams(deviceDto=" + this.deviceDto + ", cert=" + this.certificate + ")";
    }
}
