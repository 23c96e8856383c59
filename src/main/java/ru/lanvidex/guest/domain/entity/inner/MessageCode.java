/*
 * Message codes grouped by prefix: server responses, Bluetooth Low Energy connection failures,
 * authentication results and download errors. Ordinals follow declaration order, so inserting a
 * constant shifts every ordinal after it.
 */
package ru.lanvidex.guest.domain.entity.inner;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;


public enum MessageCode {
    SRV_UNKNOWN_ERROR,
    SRV_CODE_SENT,
    SRV_CODE_SEND_FAILED,
    SRV_LOGIN_ERROR,
    SRV_WRONG_CREDENTIALS,
    SRV_CODE_VALID,
    SRV_ADDRESS_NOT_SET,
    SRV_ACCOUNT_REGISTERED,
    SRV_USER_EXISTS,
    SRV_EMAIL_EXISTS,
    SRV_CODE_RESENT,
    SRV_CODE_RESEND_FAILED,
    SRV_USER_NOT_FOUND,
    SRV_NEW_PASSWORD_SENT,
    SRV_PASSWORD_SEND_FAILED,
    SRV_PASSWORD_CHANGED,
    SRV_OLD_PASSWORD_WRONG,
    SRV_NEW_PASSWORD_EMPTY,

    /**
     * Bluetooth connection failures, from a missing certificate or device through to a dropped
     * connection.
     */
    BLE_NO_CERT_OR_DEVICE,
    BLE_DEVICE_NO_RESPONSE,
    BLE_NO_PERMISSION,
    BLE_DISABLED,
    BLE_INVALID_ADDRESS,
    BLE_CONNECT_FAILED,
    BLE_DISCONNECTED,

    /**
     * Certificate chain, expiry, key usage and signature checks, followed by timeout, denial and
     * protocol failures.
     */
    AUTH_CHAIN_INVALID,
    AUTH_CERT_EXPIRED,
    AUTH_KEY_USAGE,
    AUTH_SIGNATURE_INVALID,

    AUTH_TIMEOUT,
    AUTH_ACCESS_DENIED,
    AUTH_PROTOCOL_ERROR,

    DOWNLOAD_ERROR,
    DOWNLOAD_ERROR_DETAILS;

    /**
     * Built once from values(), so getEntries returns the same list on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
