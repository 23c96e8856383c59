// Stand-in for androidx.room.InvalidationTracker (minified name).
package U1;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public class m_2 extends InvalidationTracker {
    /** pendingRefresh */
    public final AtomicBoolean f;
    /** refreshRunnable */
    public final Runnable m;

    public m_2(RoomDatabase database, Map<String, String> shadowTablesMap, Map<String, Set<String>> viewTables, String... tableNames) {
        super(database, shadowTablesMap, viewTables, tableNames);
        this.f = getPendingRefresh();
        this.m = refreshRunnable;
    }

    /** syncTriggers(database) */
    public final void d(Z1.b_2 database) {
        syncTriggers$room_runtime_release(database.database);
    }
}
