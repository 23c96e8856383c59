// Stand-in for kotlin.Function (minified name): the marker super-interface of the function types.
package t2;

public interface c_2<R> extends kotlin.Function<R> {
}
