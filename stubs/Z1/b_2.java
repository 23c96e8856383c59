// Stand-in for androidx.sqlite.db.framework.FrameworkSQLiteDatabase (minified name): wraps the
// writable database of the open helper.
package Z1;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import java.lang.reflect.Field;

public final class b_2 {
    /** EMPTY_STRING_ARRAY */
    public static final String[] b = new String[0];
    /** delegate, the framework SQLiteDatabase */
    public final SQLiteDatabase a;
    /** the support database this one stands for */
    public final SupportSQLiteDatabase database;

    public b_2(SupportSQLiteDatabase database) {
        this.database = database;
        this.a = delegateOf(database);
    }

    // FrameworkSQLiteDatabase keeps its delegate private.
    private static SQLiteDatabase delegateOf(SupportSQLiteDatabase database) {
        try {
            Field field = FrameworkSQLiteDatabase.class.getDeclaredField("delegate");
            field.setAccessible(true);
            return (SQLiteDatabase) field.get(database);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** beginTransaction() */
    public void b() {
        database.beginTransaction();
    }

    /** beginTransactionNonExclusive() */
    public void c() {
        database.beginTransactionNonExclusive();
    }

    /** endTransaction() */
    public void e() {
        database.endTransaction();
    }

    /** inTransaction() */
    public boolean i() {
        return database.inTransaction();
    }

    /** isWriteAheadLoggingEnabled() */
    public boolean j() {
        return database.isWriteAheadLoggingEnabled();
    }

    /** query(SupportSQLiteQuery) */
    public Cursor m(SupportSQLiteQuery query) {
        return database.query(query);
    }

    /** setTransactionSuccessful() */
    public void p() {
        database.setTransactionSuccessful();
    }
}
