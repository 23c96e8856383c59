// Stand-in for okhttp3.ResponseBody (minified name): d is source().
package h3;

import okhttp3.ResponseBody;
import source.DataSource;

public final class E_2 {
    private final ResponseBody body;

    public E_2(ResponseBody body) {
        this.body = body;
    }

    public DataSource d() {
        return new DataSource(body.source());
    }
}
