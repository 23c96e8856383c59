// Stand-in for kotlinx.coroutines' _COROUTINE._BOUNDARY, the class the coroutine debug frames are named after; the
// library's class is package-private, so the code cannot name it. Only its simple name is read.
package coroutines;

public final class _BOUNDARY {
    private _BOUNDARY() {
    }
}
