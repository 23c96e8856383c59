// Stand-in for okhttp3.Cookie (minified name): c expiresAt, d domain, e path, f secure; its text is the cookie's.
package h3;

import okhttp3.Cookie;

public final class l_2 {
    public final Cookie cookie;
    public final long c;
    public final String d;
    public final String e;
    public final boolean f;

    public l_2(Cookie cookie) {
        this.cookie = cookie;
        this.c = cookie.expiresAt();
        this.d = cookie.domain();
        this.e = cookie.path();
        this.f = cookie.secure();
    }

    @Override
    public String toString() {
        return cookie.toString();
    }
}
