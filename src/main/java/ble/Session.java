/*
 * Immutable value holding the device, open counter and certificate for one connection attempt,
 * with equality and hashing over all three fields.
 */
package ble;

import kotlin.jvm.internal.Intrinsics;

import ru.lanvidex.guest.domain.DeviceDto;
import ru.lanvidex.guest.domain.entity.CertificatePassageDto;

public final class Session {

    public final DeviceDto device;
    public final int counterOpen;
    public final CertificatePassageDto cert;

    public Session(
            DeviceDto deviceDto,
            int counterOpen,
            CertificatePassageDto certificatePassageDto
    ) {
        this.device = deviceDto;
        this.counterOpen = counterOpen;
        this.cert = certificatePassageDto;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Session)) return false;

        DeviceDto otherDevice = ((Session) other).device;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals.
        if (!Intrinsics.areEqual(device, otherDevice)) return false;

        if (counterOpen != ((Session) other).counterOpen) return false;
        if (!Intrinsics.areEqual(cert, ((Session) other).cert)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields with multiplier 31 as (device.hashCode()*31 + counterOpen)*31 +
        // cert.hashCode(), wrapping on int overflow. For example, hashes 1 and 2 with counter 3
        // give (31+3)*31+2 = 1056.
        int hash = 0;

        hash += device.hashCode();
        hash *= 31;
        hash += counterOpen;
        hash *= 31;
        hash += cert.hashCode();

        return hash;
    }

    @Override
    public String toString() {
        return "Session(device="
                + device +
                ", counterOpen="
                + counterOpen +
                ", cert="
                + cert +
                ")";
    }
}
