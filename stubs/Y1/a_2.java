// Stand-in for androidx.sqlite.db.SupportSQLiteOpenHelper (minified name).
package Y1;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public interface a_2 extends SupportSQLiteOpenHelper {
    /** getWritableDatabase(), seen as the framework database. */
    default Z1.b_2 H() {
        return new Z1.b_2(getWritableDatabase());
    }
}
