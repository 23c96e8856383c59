// Stand-in for the door controller device (BLE): a door on Robolectric's Bluetooth shadows that advertises the door
// service, takes the phone's frames on characteristic …0001, answers on …0002, checks the pass's certificate chain
// (against BackendServer.rootCertificate) and signature, and opens or answers the reason byte of what failed. A door of
// model "Eurolock" speaks the legacy protocol.
package door;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A door: {@link #start} powers it (it advertises every 500 ms and takes connections), {@link #stop} powers it off.
 * Frames are [opcode][index][total][len16 LE][payload]. The phone opens with 0x21; the door asks for the chain
 * (0x04), acknowledges each 0x21 leaf / 0x22 intermediate chunk, gives a token (0x00) once the chain is good, and
 * answers the signed 0x24 frame with 0x30 and a reason: 0 opened, 1 chain invalid, 2 expired, 3 key usage,
 * 4 signature invalid, 5 stale timestamp, 17 access denied. A "Eurolock" door speaks the legacy protocol: the phone
 * opens with 0x11, the door greets (0x00), the phone acknowledges ([0x00]), the door gives a nonce (0x12), takes
 * the leaf alone in 0x21 chunks (it holds the pass CA itself) and answers the signed 0x23 frame
 * (nonce ‖ 8 random bytes ‖ seconds u64 LE ‖ signature) the same way. The device is reached through shadows by reflection,
 * since Robolectric is on the test class path only.
 */
public final class DoorController {
    public static final UUID SERVICE = UUID.fromString("00002760-08c2-11e1-9073-0e8ac72e1001");
    public static final UUID WRITE = UUID.fromString("00002760-08c2-11e1-9073-0e8ac72e0001");
    public static final UUID NOTIFY = UUID.fromString("00002760-08c2-11e1-9073-0e8ac72e0002");
    public static final UUID CCC = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    public final String mac;
    public final String uuid;
    public final String model;
    private final X509Certificate root;
    /** The pass CA a legacy door holds (it is sent the leaf alone); null for the others. */
    private final X509Certificate passCa;
    private final boolean legacy;
    /** Users (certificate UID) this door refuses with reason 17. */
    public final Set<String> deniedUids = ConcurrentHashMap.newKeySet();
    /** Set to have the door stop answering. */
    public volatile boolean silent;
    /** Times the door opened. */
    public final AtomicInteger opened = new AtomicInteger();
    /** GATT connections the phone made to the door. */
    public final AtomicInteger connections = new AtomicInteger();

    private final ScheduledExecutorService radio = Executors.newSingleThreadScheduledExecutor();
    private final SecureRandom random = new SecureRandom();
    private BluetoothGatt gatt;
    private BluetoothGattCallback phone;
    private BluetoothGattCharacteristic notify;
    private ByteArrayOutputStream leaf = new ByteArrayOutputStream();
    private ByteArrayOutputStream intermediate = new ByteArrayOutputStream();
    private X509Certificate leafCert;
    private byte[] token;

    public DoorController(String mac, String uuid, String model, X509Certificate root, X509Certificate... passCa) {
        this.mac = mac;
        this.uuid = uuid;
        this.model = model;
        this.root = root;
        this.passCa = passCa.length > 0 ? passCa[0] : null;
        legacy = model.equals("Eurolock");
    }

    public void start() throws Exception {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice device = adapter.getRemoteDevice(mac);
        Class<?> interceptor = Class.forName("org.robolectric.shadows.ShadowBluetoothDevice$BluetoothGattConnectionInterceptor");
        call(shadow(device), "setGattConnectionInterceptor", Proxy.newProxyInstance(interceptor.getClassLoader(), new Class<?>[]{interceptor},
                (proxy, method, args) -> {
                    if (method.getName().equals("onNewGattConnection")) {
                        connections.incrementAndGet();
                        radio.execute(() -> connected((BluetoothGatt) args[0]));
                        return null;
                    }
                    return method.getName().equals("hashCode") ? 0 : method.getName().equals("equals") ? proxy == args[0] : "door";
                }));
        Object scanner = shadow(adapter.getBluetoothLeScanner());
        call(scanner, "addScanResult", advertisement(device));
        // Each round runs on the door's own thread, whatever the test's main thread is doing. The app starts scans on
        // other threads, so the round reads a copy of the scan list (toArray takes no lock and checks nothing; a scan
        // still being added may show as null). A failure is thrown on the main thread, where it fails the test.
        Handler main = new Handler(Looper.getMainLooper());
        radio.scheduleAtFixedRate(() -> {
            try {
                ScanResult result = advertisement(device);
                for (Object scan : ((List<?>) call(scanner, "getActiveScans")).toArray()) {
                    if (scan == null) continue;
                    ScanCallback callback = (ScanCallback) call(scan, "scanCallback");
                    boolean matches = false;
                    for (Object filter : (Iterable<?>) call(scan, "scanFilters")) matches |= ((ScanFilter) filter).matches(result);
                    if (callback != null && matches) callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
                }
            } catch (Exception e) {
                main.post(() -> {
                    throw new IllegalStateException(e);
                });
            }
        }, 0, 500, TimeUnit.MILLISECONDS);
    }

    public void stop() {
        radio.shutdownNow();
    }

    /** Local name = model, the service in the 128-bit list, and the door uuid as the service's data. */
    private ScanResult advertisement(BluetoothDevice device) {
        byte[] name = model.getBytes(StandardCharsets.UTF_8);
        byte[] service = reversed(bytes(SERVICE));
        ByteBuffer adv = ByteBuffer.allocate(2 + name.length + 18 + 34);
        adv.put((byte) (1 + name.length)).put((byte) 0x09).put(name);
        adv.put((byte) 17).put((byte) 0x07).put(service);
        adv.put((byte) 33).put((byte) 0x21).put(service).put(bytes(UUID.fromString(uuid)));
        return new ScanResult(device, ScanRecord.parseFromBytes(adv.array()), -50, System.nanoTime());
    }

    private void connected(BluetoothGatt gatt) {
        try {
            Object shadow = shadow(gatt);
            BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
            service.addCharacteristic(new BluetoothGattCharacteristic(WRITE,
                    BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
                    BluetoothGattCharacteristic.PERMISSION_WRITE));
            notify = new BluetoothGattCharacteristic(NOTIFY, BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
            notify.addDescriptor(new BluetoothGattDescriptor(CCC, BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
            service.addCharacteristic(notify);
            call(shadow, "addDiscoverableService", service);
            this.gatt = gatt;
            phone = (BluetoothGattCallback) call(shadow, "getGattCallback");
            call(shadow, "setGattCallback", new Link(phone));
            phone.onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The link as the phone's stack sees it: every event goes on to the phone; written frames reach the door. */
    private final class Link extends BluetoothGattCallback {
        private final BluetoothGattCallback phone;

        Link(BluetoothGattCallback phone) {
            this.phone = phone;
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            phone.onConnectionStateChange(g, status, newState);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            phone.onServicesDiscovered(g, status);
        }

        @Override
        public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
            phone.onMtuChanged(g, mtu, status);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
            phone.onDescriptorWrite(g, d, status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            byte[] frame = c.getValue().clone();
            phone.onCharacteristicWrite(g, c, status);
            if (c.getUuid().equals(WRITE)) radio.execute(() -> receive(frame));
        }
    }

    private void receive(byte[] frame) {
        if (silent || frame.length == 0) return;
        int opcode = frame[0] & 0xFF;
        if (frame.length == 1 && opcode == (legacy ? 0x11 : 0x21)) {
            leaf = new ByteArrayOutputStream();
            intermediate = new ByteArrayOutputStream();
            leafCert = null;
            token = null;
            answer(legacy ? 0x00 : 0x04, new byte[0]);
            return;
        }
        if (legacy && frame.length == 1 && opcode == 0x00) {
            token = new byte[16];
            random.nextBytes(token);
            answer(0x12, token);
            return;
        }
        if (frame.length < 5) return;
        int index = frame[1] & 0xFF;
        int total = frame[2] & 0xFF;
        byte[] payload = Arrays.copyOfRange(frame, 5, frame.length);
        try {
            if (opcode == 0x21 || opcode == 0x22) {
                (opcode == 0x21 ? leaf : intermediate).write(payload);
                boolean last = opcode == (legacy ? 0x21 : 0x22) && index == total - 1;
                int reason = last ? checkChain() : 0;
                if (reason != 0) {
                    answer(0x30, new byte[]{(byte) reason});
                } else if (last && !legacy) {
                    byte[] nonce = new byte[16];
                    random.nextBytes(nonce);
                    byte[] reply = answer(0x00, nonce);
                    token = Arrays.copyOfRange(reply, 1, reply.length);
                } else {
                    answer(opcode, new byte[0], index, total);
                }
            } else if (opcode == (legacy ? 0x23 : 0x24)) {
                answer(0x30, new byte[]{(byte) checkOpen(payload)});
            }
        } catch (Exception e) {
            answer(0x30, new byte[]{(byte) 0x7F});
        }
    }

    private int checkChain() throws Exception {
        CertificateFactory factory = CertificateFactory.getInstance("X.509");
        leafCert = (X509Certificate) factory.generateCertificate(new ByteArrayInputStream(leaf.toByteArray()));
        X509Certificate ca = legacy ? passCa : (X509Certificate) factory.generateCertificate(new ByteArrayInputStream(intermediate.toByteArray()));
        try {
            ca.verify(root.getPublicKey());
            leafCert.verify(ca.getPublicKey());
        } catch (Exception e) {
            leafCert = null;
            return 1;
        }
        return 0;
    }

    /**
     * body = uid(16, reversed) ‖ session u16 ‖ token ‖ seconds u64 LE; then the signature (DER), len(pid), pid.
     * Legacy: body = nonce (the token) ‖ 8 random bytes ‖ seconds u64 LE; then the signature.
     */
    private int checkOpen(byte[] payload) throws Exception {
        if (token == null || leafCert == null) return 0x7F;
        try {
            leafCert.checkValidity();
        } catch (Exception e) {
            return 2;
        }
        boolean[] usage = leafCert.getKeyUsage();
        if (usage == null || !usage[0]) return 3;
        int at = legacy ? 0 : 18;
        int bodyLength = at + token.length + (legacy ? 8 : 0) + 8;
        byte[] body = Arrays.copyOfRange(payload, 0, bodyLength);
        byte[] signature = Arrays.copyOfRange(payload, bodyLength, bodyLength + 2 + (payload[bodyLength + 1] & 0xFF));
        Signature verifier = Signature.getInstance("SHA256withECDSA");
        verifier.initVerify(leafCert.getPublicKey());
        verifier.update(body);
        if (!verifier.verify(signature)) return 4;
        if (!Arrays.equals(Arrays.copyOfRange(body, at, at + token.length), token)) return 4;
        long seconds = ByteBuffer.wrap(body, bodyLength - 8, 8).order(ByteOrder.LITTLE_ENDIAN).getLong();
        if (Math.abs(System.currentTimeMillis() / 1000L - seconds) > 60) return 5;
        String uid = leafCert.getSubjectX500Principal().getName().replaceAll(".*UID=([^,]+).*", "$1");
        byte[] uidBytes = reversed(bytes(UUID.fromString(uid)));
        String point = extension(leafCert, "1.3.6.1.4.1.99999.1.11");
        if (!legacy && !Arrays.equals(Arrays.copyOfRange(body, 0, 16), uidBytes) || deniedUids.contains(uid) || !uuid.equalsIgnoreCase(point)) return 17;
        opened.incrementAndGet();
        return 0;
    }

    private static String extension(X509Certificate cert, String oid) {
        byte[] value = cert.getExtensionValue(oid);
        return value == null ? "" : new String(value, 2, value.length - 2, StandardCharsets.UTF_8);
    }

    private byte[] answer(int opcode, byte[] payload) {
        return answer(opcode, payload, 0, 1);
    }

    private byte[] answer(int opcode, byte[] payload, int index, int total) {
        ByteBuffer frame = ByteBuffer.allocate(5 + payload.length).order(ByteOrder.LITTLE_ENDIAN);
        frame.put((byte) opcode).put((byte) index).put((byte) total).putShort((short) payload.length).put(payload);
        byte[] value = frame.array();
        phone.onCharacteristicChanged(gatt, notify, value);
        return value;
    }

    private static byte[] bytes(UUID value) {
        return ByteBuffer.allocate(16).putLong(value.getMostSignificantBits()).putLong(value.getLeastSignificantBits()).array();
    }

    private static byte[] reversed(byte[] value) {
        byte[] out = new byte[value.length];
        for (int i = 0; i < value.length; i++) out[i] = value[value.length - 1 - i];
        return out;
    }

    private static Object shadow(Object instance) throws Exception {
        return Class.forName("org.robolectric.shadow.api.Shadow", true, DoorController.class.getClassLoader())
                .getMethod("extract", Object.class).invoke(null, instance);
    }

    private static Object call(Object target, String name, Object... args) throws Exception {
        for (Method method : target.getClass().getMethods()) {
            // (the scan parameters' class is package-private: its public accessors need setAccessible)
            if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                method.setAccessible(true);
                return method.invoke(target, args);
            }
        }
        throw new NoSuchMethodException(name);
    }
}
