// Stand-in for androidx.activity.result.ActivityResult (minified name): the result the app's PermissionContract
// parses (R8 shows its constructor as (intent, code)); a is resultCode.
package e;

import android.content.Intent;

public final class a_2 {
    /** resultCode */
    public final int a;
    /** data */
    public final Intent b;

    public a_2(Intent data, int resultCode) {
        this.a = resultCode;
        this.b = data;
    }
}
