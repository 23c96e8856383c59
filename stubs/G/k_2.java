// Stand-in for androidx.room.RoomOpenHelper (minified name; the identity hashes were constant-folded).
package G;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;

public final class k_2 extends RoomOpenHelper {
    /** Identity hash of the es-guest-bt-db schema, kept in room_master_table. */
    public static final String IDENTITY_HASH = "5d2b1c7f0e9a4c3b8a6f1e2d3c4b5a69";

    public k_2(DatabaseConfiguration configuration, C.f0_2 delegate) {
        super(configuration, delegate, IDENTITY_HASH, IDENTITY_HASH);
    }
}
