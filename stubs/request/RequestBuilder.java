// Stand-in for okhttp3.Request.Builder (invented package name), handing on to the real one.
package request;

import B0.b_2;
import okhttp3.Request;

public final class RequestBuilder {
    private final Request.Builder builder = new Request.Builder();

    public RequestBuilder url(String url) {
        builder.url(url);
        return this;
    }

    public b_2 build() {
        return new b_2(builder.build());
    }
}
