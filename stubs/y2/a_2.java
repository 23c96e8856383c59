// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons (minified name). The code only reads
// COROUTINE_SUSPENDED into locals it never returns; the library's marker is IntrinsicsKt.getCOROUTINE_SUSPENDED().
package y2;

public enum a_2 {
    COROUTINE_SUSPENDED
}
