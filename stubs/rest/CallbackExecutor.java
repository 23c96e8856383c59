// Stand-in for java.util.concurrent.Executor as Retrofit's callback executor (invented package name).
package rest;

import java.util.concurrent.Executor;

public interface CallbackExecutor extends Executor {
}
