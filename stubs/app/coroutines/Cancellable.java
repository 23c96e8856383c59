// Stand-in for kotlinx.coroutines.Job (invented name).
package app.coroutines;

public interface Cancellable extends kotlinx.coroutines.Job {
}
