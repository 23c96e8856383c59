/*
 * Builds the app's Room database. A device on any older schema upgrades through each migration in
 * turn. No destructive fallback is configured, so opening the database from a version with no
 * migration path fails instead of wiping it. The DatabaseFactory instance holds only its classId
 * and serves as a lock.
 */
package app.database;

import android.content.Context;

import androidx.room.Room;

import ru.lanvidex.guest.data.repository.db.AppDatabase;

/**
 * AppDatabase's companion: the monitor that guards the one database instance, and its builder.
 */
public final class DatabaseFactory {
    public final int classId;

    public DatabaseFactory(int classId) {
        this.classId = classId;
    }

    /**
     * Builds es-guest-bt-db with its migrations up to version 7. Callers keep the result in
     * AppDatabase.instance under the lock, so it is built once.
     */
    public static AppDatabase build(Context context) {
        return Room.databaseBuilder(context, AppDatabase.class, "es-guest-bt-db")
                .addMigrations(AppDatabase.MIGRATION_1_2, AppDatabase.MIGRATION_2_3, AppDatabase.MIGRATION_3_4,
                        AppDatabase.MIGRATION_4_5, AppDatabase.MIGRATION_5_6, AppDatabase.MIGRATION_6_7)
                .build();
    }
}
