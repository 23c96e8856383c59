// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons (invented name). The code only reads
// COROUTINE_SUSPENDED into locals it never returns; the library's marker is IntrinsicsKt.getCOROUTINE_SUSPENDED().
package app.coroutine.state;

public enum SuspendState {
    COROUTINE_SUSPENDED
}
