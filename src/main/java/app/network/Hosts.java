/*
 * Redirects an absolute URL to the server named by the guest.server property, reading the property
 * anew on every call.
 */
package app.network;

import okhttp3.HttpUrl;

/**
 * The one setting for the hosts the code names (backend.example, api-host.example,
 * updates.vendor.example): the system property guest.server, e.g. http://127.0.0.1:8080, points
 * them all at one server. Unset, every URL stays as the code names it.
 */
public final class Hosts {
    public static final String PROPERTY = "guest.server";

    private Hosts() {
    }

    /** url with the scheme, host and port of the server the setting names. */
    public static String of(String url) {
        // An unset or unparseable property makes HttpUrl.parse return null, so url is returned as
        // it is.
        HttpUrl server = HttpUrl.parse(System.getProperty(PROPERTY, ""));
        if (server == null) {
            return url;
        }
        // Only scheme, host and port change; path and query stay. A server given without a port
        // takes its scheme's default, e.g. 80 for http.
        return HttpUrl.get(url).newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build().toString();
    }
}
