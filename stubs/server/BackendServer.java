// Stand-in for the app's backend (the real server cannot be had): a small HTTP server on loopback with real state - accounts with
// verification codes, sessions, passes with the key material a certificate authority of its own issues, app versions and door names.
package server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.security.spec.ECGenParameterSpec;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.security.auth.x500.X500Principal;
import org.bouncycastle.asn1.x509.BasicConstraints;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.KeyUsage;
import org.bouncycastle.x509.X509V3CertificateGenerator;

/**
 * Serves the calls of app.api.ApiService. Requests are form posts, replies JSON {result, code, message, ...}.
 * Whatever the real server would send by e-mail or SMS (verification codes, restored passwords) is kept
 * for {@link #sentTo}. Passes are given with {@link #issuePass}, app versions with {@link #addApk},
 * doors with {@link #addDoor}.
 */
public final class BackendServer {
    private static final String PASS_KEY_ID = "1.3.6.1.4.1.99999.1.1";
    private static final String PASS_POINT = "1.3.6.1.4.1.99999.1.11";

    private static final class Account {
        String password;
        boolean verified;
        String code;
        final String uid = UUID.randomUUID().toString();
        final List<Map<String, Object>> passes = new ArrayList<>();
    }

    private static final class Apk {
        final String version;
        final String file;
        final boolean forceUpdate;
        final byte[] bytes;

        Apk(String version, String file, boolean forceUpdate, byte[] bytes) {
            this.version = version;
            this.file = file;
            this.forceUpdate = forceUpdate;
            this.bytes = bytes;
        }
    }

    private final HttpServer http;
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Account> accounts = new ConcurrentHashMap<>();
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    private final Map<String, String> sent = new ConcurrentHashMap<>();
    private final Map<String, byte[]> passFiles = new ConcurrentHashMap<>();
    private final Map<String, String> doorNames = new ConcurrentHashMap<>();
    private final List<Apk> apks = new ArrayList<>();
    private int lastCid = 1000;

    private final KeyPair rootKeys;
    /** The root of the certificates the passes carry: the door controllers trust it. */
    public final X509Certificate rootCertificate;
    private final KeyPair intermediateKeys;
    /** The CA that signs the passes (under the root): a legacy door, sent the pass certificate alone, holds it. */
    public final X509Certificate intermediate;

    private BackendServer() throws Exception {
        rootKeys = ecKeys();
        rootCertificate = certificate(new X500Principal("CN=Guest Root CA"), rootKeys.getPublic(), new X500Principal("CN=Guest Root CA"),
                rootKeys.getPrivate(), BigInteger.ONE, new Date(), new Date(System.currentTimeMillis() + 3650L * 86400000L), null, null, true);
        intermediateKeys = ecKeys();
        intermediate = certificate(new X500Principal("CN=Guest Pass CA"), intermediateKeys.getPublic(), rootCertificate.getSubjectX500Principal(),
                rootKeys.getPrivate(), BigInteger.TWO, new Date(), new Date(System.currentTimeMillis() + 3650L * 86400000L), null, null, true);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", exchange -> {
            try {
                serve(exchange);
            } catch (Exception e) {
                reply(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            } finally {
                exchange.close();
            }
        });
        http.start();
    }

    /** Starts a server on 127.0.0.1 at a free port. */
    public static BackendServer start() throws Exception {
        return new BackendServer();
    }

    /** The server's address, e.g. http://127.0.0.1:41234 (the setting app.network.Hosts reads). */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The last code or password sent to this address, or null. */
    public String sentTo(String address) {
        return sent.get(address.toLowerCase());
    }

    /** Adds a door controller and the name the app shows for it. */
    public synchronized void addDoor(String uuid, String name) {
        doorNames.put(uuid.toLowerCase(), name);
    }

    /** Publishes an app version; the newest one added comes first in the list. */
    public synchronized void addApk(String version, boolean forceUpdate, byte[] apk) {
        apks.add(0, new Apk(version, "guest-" + version + ".apk", forceUpdate, apk));
    }

    /**
     * Gives the account a pass to the door doorUuid, valid from notBefore to notAfter: a fresh key pair, its
     * certificate (subject UID = the account's uid) signed by the server's intermediate CA, in a zip archive.
     * Returns the pass's cid.
     */
    public synchronized String issuePass(String email, String doorUuid, String name, Instant notBefore, Instant notAfter) throws Exception {
        Account account = accounts.get(email.toLowerCase());
        String cid = String.valueOf(++lastCid);
        String pid = UUID.randomUUID().toString();
        KeyPair keys = ecKeys();
        X509Certificate cert = certificate(new X500Principal("CN=" + name + ",UID=" + account.uid), keys.getPublic(),
                intermediate.getSubjectX500Principal(), intermediateKeys.getPrivate(), new BigInteger(cid),
                Date.from(notBefore), Date.from(notAfter), pid, doorUuid, false);
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("device_id", doorUuid);
        json.put("serial", cid);
        json.put("not_before", notBefore.toString());
        json.put("not_after", notAfter.toString());
        json.put("created_at", Instant.now().toString());
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            entry(out, "pass" + cid + ".crt.der", cert.getEncoded());
            entry(out, "intermediate" + cid + ".crt.der", intermediate.getEncoded());
            entry(out, "pass" + cid + ".key.der", keys.getPrivate().getEncoded());
            entry(out, "pass" + cid + ".json", gson.toJson(json).getBytes(StandardCharsets.UTF_8));
        }
        passFiles.put(cid, zip.toByteArray());
        Map<String, Object> pass = new LinkedHashMap<>();
        pass.put("cid", cid);
        pass.put("date_created", json.get("created_at"));
        pass.put("name", name);
        pass.put("file", "pass" + cid + ".zip");
        pass.put("id", Integer.valueOf(cid));
        pass.put("pid", pid);
        pass.put("uid", account.uid);
        pass.put("vfrom", notBefore.toString());
        pass.put("vto", notAfter.toString());
        pass.put("url", url() + "/files/pass/" + cid + ".zip");
        pass.put("founder_uuid", account.uid);
        account.passes.add(pass);
        return cid;
    }

    private void serve(HttpExchange exchange) throws Exception {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
        Map<String, String> form = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        Account session = sessionAccount(exchange);
        synchronized (this) {
            switch (path) {
                case "/api/login": {
                    Account account = accounts.get(form.getOrDefault("login", "").toLowerCase());
                    if (account == null || !account.password.equals(form.get("password"))) {
                        json(exchange, "error", 4, null);
                    } else if (!account.verified) {
                        send(form.get("login"), account.code = code());
                        json(exchange, "ok", 1, null);
                    } else {
                        startSession(exchange, form.get("login"));
                        json(exchange, "ok", 0, null);
                    }
                    return;
                }
                case "/api/register": {
                    String email = form.getOrDefault("email", "").toLowerCase();
                    String pass = form.getOrDefault("pass", "");
                    if (email.isEmpty() || pass.isEmpty()) {
                        json(exchange, "error", 3, null);
                    } else if (accounts.containsKey(email)) {
                        json(exchange, "error", 2, null);
                    } else {
                        Account account = new Account();
                        account.password = pass;
                        accounts.put(email, account);
                        json(exchange, "ok", 0, null);
                    }
                    return;
                }
                case "/api/verify": {
                    Account account = accounts.get(form.getOrDefault("email", "").toLowerCase());
                    if (account == null) {
                        json(exchange, "error", 1, null);
                    } else if (account.code == null || !account.code.equals(form.get("verification"))) {
                        json(exchange, "error", 2, null);
                    } else {
                        account.verified = true;
                        account.code = null;
                        startSession(exchange, form.get("email"));
                        json(exchange, "ok", 0, null);
                    }
                    return;
                }
                case "/api/resendcode": {
                    Account account = accounts.get(form.getOrDefault("email", "").toLowerCase());
                    if (account == null) {
                        json(exchange, "error", 1, null);
                    } else if (account.verified) {
                        json(exchange, "error", 3, null);
                    } else {
                        send(form.get("email"), account.code = code());
                        json(exchange, "ok", 0, null);
                    }
                    return;
                }
                case "/api/restorepass": {
                    Account account = accounts.get(form.getOrDefault("email", "").toLowerCase());
                    if (account == null) {
                        json(exchange, "error", 1, null);
                    } else {
                        send(form.get("email"), account.password = Long.toString(random.nextLong() & Long.MAX_VALUE, 36));
                        json(exchange, "ok", 0, null);
                    }
                    return;
                }
                case "/api/changeuserpass": {
                    if (session == null) {
                        json(exchange, "error", 2, null);
                    } else if (!session.password.equals(form.get("token"))) {
                        json(exchange, "error", 1, null);
                    } else if (form.getOrDefault("password", "").isEmpty()) {
                        json(exchange, "error", 3, null);
                    } else {
                        session.password = form.get("password");
                        json(exchange, "ok", 0, null);
                    }
                    return;
                }
                case "/api/passes": {
                    if (session == null) {
                        json(exchange, "error", 1, null);
                    } else {
                        json(exchange, "ok", 0, Map.of("passes", session.passes));
                    }
                    return;
                }
                case "/api/apklist": {
                    List<Map<String, Object>> list = new ArrayList<>();
                    for (Apk apk : apks) {
                        list.add(Map.of("file", apk.file, "forceupdate", apk.forceUpdate, "name", "Guest " + apk.version, "version", apk.version));
                    }
                    json(exchange, "ok", 0, Map.of("list", list));
                    return;
                }
                case "/api/system/apkget": {
                    for (Apk apk : apks) {
                        if (apk.file.equals(query.get("file"))) {
                            exchange.getResponseHeaders().add("Content-Disposition", "attachment; filename=\"" + apk.file + "\"");
                            reply(exchange, 200, "application/vnd.android.package-archive", apk.bytes);
                            return;
                        }
                    }
                    reply(exchange, 404, "text/plain", new byte[0]);
                    return;
                }
                case "/api/aes": {
                    String name = doorNames.get(query.getOrDefault("uuid", "").toLowerCase());
                    if (name == null) {
                        json(exchange, "error", 1, null);
                    } else {
                        json(exchange, "ok", 0, Map.of("name", name, "access", true));
                    }
                    return;
                }
                default:
                    if (path.startsWith("/files/pass/") && session != null) {
                        String cid = path.substring("/files/pass/".length()).replace(".zip", "");
                        for (Map<String, Object> pass : session.passes) {
                            if (cid.equals(pass.get("cid"))) {
                                reply(exchange, 200, "application/zip", passFiles.get(cid));
                                return;
                            }
                        }
                    }
                    reply(exchange, 404, "text/plain", new byte[0]);
            }
        }
    }

    private Account sessionAccount(HttpExchange exchange) {
        for (String header : exchange.getRequestHeaders().getOrDefault("Cookie", List.of())) {
            for (String cookie : header.split(";")) {
                String[] pair = cookie.trim().split("=", 2);
                if (pair.length == 2 && pair[0].equals("token") && sessions.containsKey(pair[1])) {
                    return accounts.get(sessions.get(pair[1]));
                }
            }
        }
        return null;
    }

    private void startSession(HttpExchange exchange, String login) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, login.toLowerCase());
        exchange.getResponseHeaders().add("Set-Cookie", "token=" + token + "; Path=/; Max-Age=86400");
    }

    private String code() {
        return String.format("%04d", random.nextInt(10000));
    }

    private void send(String address, String text) {
        sent.put(address.toLowerCase(), text);
    }

    private void json(HttpExchange exchange, String result, int code, Map<String, ?> more) throws IOException {
        Map<String, Object> body = new HashMap<>();
        body.put("result", result);
        body.put("code", code);
        if (more != null) body.putAll(more);
        reply(exchange, 200, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void reply(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> form(String encoded) {
        Map<String, String> fields = new HashMap<>();
        if (encoded == null || encoded.isEmpty()) return fields;
        for (String pair : encoded.split("&")) {
            String[] kv = pair.split("=", 2);
            fields.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return fields;
    }

    private static void entry(ZipOutputStream out, String name, byte[] bytes) throws IOException {
        out.putNextEntry(new ZipEntry(name));
        out.write(bytes);
        out.closeEntry();
    }

    private static KeyPair ecKeys() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(new ECGenParameterSpec("secp256r1"));
        return generator.generateKeyPair();
    }

    /** A certificate of a CA (ca) or of a pass carrying its key id and door uuid in the app's extensions. */
    @SuppressWarnings("deprecation")
    private static X509Certificate certificate(X500Principal subject, PublicKey key, X500Principal issuer, PrivateKey issuerKey, BigInteger serial,
                                               Date from, Date to, String keyId, String point, boolean ca) throws Exception {
        X509V3CertificateGenerator generator = new X509V3CertificateGenerator();
        generator.setSerialNumber(serial);
        generator.setSubjectDN(subject);
        generator.setIssuerDN(issuer);
        generator.setNotBefore(from);
        generator.setNotAfter(to);
        generator.setPublicKey(key);
        generator.setSignatureAlgorithm("SHA256withECDSA");
        generator.addExtension(Extension.basicConstraints, true, new BasicConstraints(ca));
        generator.addExtension(Extension.keyUsage, true, new KeyUsage(ca ? KeyUsage.keyCertSign : KeyUsage.digitalSignature));
        if (keyId != null) generator.addExtension(PASS_KEY_ID, false, keyId.getBytes(StandardCharsets.UTF_8));
        if (point != null) generator.addExtension(PASS_POINT, false, point.getBytes(StandardCharsets.UTF_8));
        return generator.generate(issuerKey);
    }
}
