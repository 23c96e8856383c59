// Stand-in for the java.util.concurrent.Executor that RoomDatabase runs queries on (minified name).
package T1;

import java.util.concurrent.Executor;

public interface d_2 extends Executor {
}
