/*
 * Runs a low-latency Bluetooth LE scan filtered to the door service and turns each matching
 * advertisement into a DeviceDto for onDeviceFound. onStateChanged reports whether scanning runs,
 * and onScanFailed gets the platform's error code. leScanner keeps the scanner start picked, and
 * stays null when none was available.
 */
package app.scanner

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.os.ParcelUuid
import java.nio.ByteBuffer
import java.util.UUID
import ru.lanvidex.guest.domain.DeviceDto

/**
 * Scans for door controllers: devices advertising the door service. The advertised name is the
 * controller's model (also its name until the server gives one) and the service data holds its
 * 16-byte uuid.
 */
@SuppressLint("MissingPermission")
class ScanController(
    private val onStateChanged: (Boolean) -> Unit,
    private val onDeviceFound: (DeviceDto) -> Unit,
    private val onScanFailed: (Int) -> Unit
) {
    var leScanner: BluetoothLeScanner? = null

    val scanCallback = object : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult) {
            // Results with no scan record, no data for the door service, or fewer than 16 bytes of
            // it are ignored.
            val record = result.scanRecord ?: return
            val data = record.getServiceData(SERVICE) ?: return
            if (data.size < 16) return
            val buffer = ByteBuffer.wrap(data)
            // ByteBuffer reads big-endian, so the first eight bytes become the UUID's high half
            // and the next eight its low half; bytes past sixteen are ignored. Example: bytes 00
            // 11 … ff give 00112233-4455-6677-8899-aabbccddeeff.
            val uuid = UUID(buffer.long, buffer.long).toString()
            // A device advertising no name gets an empty model and name. rssi is widened to Long,
            // and the timestamp is when this callback ran.
            val model = record.deviceName ?: ""
            onDeviceFound(DeviceDto(model, model, result.device.address, uuid, result.rssi.toLong(), System.currentTimeMillis()))
        }

        override fun onScanFailed(errorCode: Int) {
            // State goes to false before the error code is passed on, so listeners learn the scan
            // stopped first.
            onStateChanged(false)
            this@ScanController.onScanFailed(errorCode)
        }
    }

    fun start() {
        // getDefaultAdapter is null without Bluetooth hardware, and bluetoothLeScanner is null
        // while Bluetooth is off.
        val scanner = BluetoothAdapter.getDefaultAdapter()?.bluetoothLeScanner
        leScanner = scanner
        if (scanner == null) {
            // Reported as an internal error without calling onStateChanged, and leScanner stays
            // null.
            onScanFailed(ScanCallback.SCAN_FAILED_INTERNAL_ERROR)
            return
        }
        val filters = listOf(ScanFilter.Builder().setServiceUuid(SERVICE).build())
        val settings = ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build()
        scanner.startScan(filters, settings, scanCallback)
        // Reported as running once startScan returns; later failures arrive through onScanFailed.
        onStateChanged(true)
    }

    private companion object {
        val SERVICE: ParcelUuid = ParcelUuid.fromString("00002760-08c2-11e1-9073-0e8ac72e1001")
    }
}
