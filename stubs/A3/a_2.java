// Stand-in for the input stream wrapper that pass archives are read through (minified name; its library is not known), handing on to java.io.BufferedInputStream.
package A3;

import java.io.BufferedInputStream;
import java.io.InputStream;

public final class a_2 extends BufferedInputStream {
    public a_2(InputStream in) {
        super(in);
    }
}
