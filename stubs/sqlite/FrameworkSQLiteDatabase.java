// Stand-in for the private parts of androidx.sqlite.db.framework.FrameworkSQLiteDatabase that AppDatabase's query
// with a cancellation signal reaches: delegate(database) is its private framework SQLiteDatabase, EMPTY_STRING_ARRAY its
// empty selection arguments, and QueryCursorFactory the cursor-factory lambda of its query (binds the support query to
// the framework query; the int is R8's class-id).
package sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.framework.FrameworkSQLiteProgram;

import java.lang.reflect.Field;

public final class FrameworkSQLiteDatabase {
    public static final String[] EMPTY_STRING_ARRAY = new String[0];

    private FrameworkSQLiteDatabase() {
    }

    /** The framework SQLiteDatabase under the support database (FrameworkSQLiteDatabase keeps it private). */
    public static SQLiteDatabase delegate(SupportSQLiteDatabase database) {
        try {
            Field field = androidx.sqlite.db.framework.FrameworkSQLiteDatabase.class.getDeclaredField("delegate");
            field.setAccessible(true);
            return (SQLiteDatabase) field.get(database);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static final class QueryCursorFactory implements SQLiteDatabase.CursorFactory {
        private final SupportSQLiteQuery query;

        public QueryCursorFactory(int classId, SupportSQLiteQuery query) {
            this.query = query;
        }

        @Override
        public Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver masterQuery, String editTable, SQLiteQuery sqLiteQuery) {
            query.bindTo(new FrameworkSQLiteProgram(sqLiteQuery));
            return new SQLiteCursor(masterQuery, editTable, sqLiteQuery);
        }
    }
}
