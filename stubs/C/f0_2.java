// Stand-in for an R8-merged class (horizontal merging, class-id constructor) of androidx.activity /
// androidx.lifecycle / the app. Class-id 24 holds the app's own code: the RoomOpenHelper.Delegate
// that AppDatabase_Impl hands to the open helper, which creates the es-guest-bt-db schema. The 3-argument
// constructor is lifecycle's ViewModelProvider (store, factory, extras): b is its ViewModelProviderImpl (I1.t_2),
// l(modelClass) is get(modelClass).
package C;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.lang.reflect.Field;

public class f0_2 extends RoomOpenHelper.Delegate {
    public final int classId;
    public final Object value;
    public Object b;

    public f0_2(int classId, Object value) {
        // Schema version 7, the version that AppDatabase's migrations reach.
        super(7);
        this.classId = classId;
        this.value = value;
    }

    public f0_2(androidx.lifecycle.b0_2 store, androidx.lifecycle.Y_2 factory, O1.b_2 extras) {
        this(-1, null);
        this.b = new I1.t_2(store, factory, extras);
    }

    public androidx.lifecycle.W_2 l(kotlin.reflect.KClass modelClass) {
        return ((I1.t_2) b).z(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelClass.getQualifiedName());
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `passge_tb` (`passageId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER, `cid` TEXT NOT NULL, `certPass` BLOB NOT NULL, `certIntermediate` BLOB NOT NULL, `notAfter` TEXT, `notBefore` TEXT, `commentUser` TEXT NOT NULL, `commentRoot` TEXT NOT NULL, `createAs` TEXT, `wrappedKey` BLOB NOT NULL, `vectorWrapped` BLOB, `aliasKey` TEXT, `founderUUID` TEXT, `color` INTEGER, `localName` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `log_tb` (`logId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `message` TEXT NOT NULL, `time` INTEGER, `place` TEXT, `status` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_tb` (`userId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `email` TEXT NOT NULL, `encryptedKey` BLOB, `vectorWrapped` BLOB, `aliasKey` TEXT, `verification` TEXT, `needVerification` INTEGER NOT NULL, `logged` INTEGER NOT NULL, `lastLoginAt` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `counter_tb` (`cid` TEXT NOT NULL, `counter` INTEGER NOT NULL, PRIMARY KEY(`cid`))");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `passge_tb`");
        db.execSQL("DROP TABLE IF EXISTS `log_tb`");
        db.execSQL("DROP TABLE IF EXISTS `user_tb`");
        db.execSQL("DROP TABLE IF EXISTS `counter_tb`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    /** Hands the open database to AppDatabase and starts its invalidation tracker. */
    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        RoomDatabase database = (RoomDatabase) value;
        try {
            // RoomDatabase.mDatabase is protected; the generated code sets it from the subclass.
            Field field = RoomDatabase.class.getDeclaredField("mDatabase");
            field.setAccessible(true);
            field.set(database, db);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        database.getInvalidationTracker().internalInit$room_runtime_release(db);
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
    }
}
