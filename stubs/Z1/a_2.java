// Stand-in for the cursor-factory lambda of androidx.sqlite.db.framework.FrameworkSQLiteDatabase
// (minified name; class-id 0: binds the support query to the framework query).
package Z1;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.framework.FrameworkSQLiteProgram;

public final class a_2 implements SQLiteDatabase.CursorFactory {
    private final SupportSQLiteQuery query;

    public a_2(int classId, SupportSQLiteQuery query) {
        this.query = query;
    }

    @Override
    public Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver masterQuery, String editTable, SQLiteQuery sqLiteQuery) {
        query.bindTo(new FrameworkSQLiteProgram(sqLiteQuery));
        return new SQLiteCursor(masterQuery, editTable, sqLiteQuery);
    }
}
