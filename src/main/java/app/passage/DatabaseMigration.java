/*
 * A Room migration between two schema versions, with classId as an extra integer that tells
 * instances of this one class apart.
 */
package app.passage;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * The app's Room migrations of es-guest-bt-db (R8 merged them into one class; classId tells them
 * apart). The SQL of the steps before version 7 is not in the tree, so each step changes nothing.
 */
public final class DatabaseMigration extends Migration {
    public final int classId;

    /**
     * Room chooses a migration by its start and end versions, so these two numbers decide which
     * upgrade step this instance stands for.
     */
    public DatabaseMigration(int startVersion, int endVersion, int classId) {
        super(startVersion, endVersion);
        this.classId = classId;
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
    }
}
