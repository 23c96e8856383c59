// Stand-in for androidx.navigation.NavOptions (minified name): holds the real options.
package R1;

import androidx.navigation.NavOptions;

public final class F_2 {
    public final NavOptions a;

    public F_2(NavOptions options) {
        this.a = options;
    }
}
