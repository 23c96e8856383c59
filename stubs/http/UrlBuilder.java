// Stand-in for okhttp3.HttpUrl.Builder (invented package name), handing on to the real one.
package http;

import okhttp3.HttpUrl;

public final class UrlBuilder {
    private HttpUrl url;

    /** Reads input, resolved against base when base is given. */
    public UrlBuilder parse(Url base, String input) {
        url = base == null ? HttpUrl.get(input) : base.url.resolve(input);
        return this;
    }

    public Url build() {
        return new Url(url);
    }
}
