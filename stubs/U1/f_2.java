// Stand-in for androidx.room.DelegatingOpenHelper (minified name).
package U1;

import androidx.room.DelegatingOpenHelper;

public interface f_2 extends DelegatingOpenHelper {
    /** getDelegate() */
    default Y1.a_2 b() {
        return (Y1.a_2) getDelegate();
    }
}
