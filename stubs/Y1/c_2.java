// Stand-in for androidx.sqlite.db.SupportSQLiteQuery (minified name).
package Y1;

import androidx.sqlite.db.SupportSQLiteQuery;

public interface c_2 extends SupportSQLiteQuery {
    /** getSql() */
    default String b() {
        return getSql();
    }
}
