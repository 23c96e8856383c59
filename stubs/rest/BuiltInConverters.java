// Stand-in for retrofit2.BuiltInConverters (package-private in Retrofit): a place holder, since the real Retrofit puts its built-in converters first itself.
package rest;

public final class BuiltInConverters {
    public BuiltInConverters(int unused) {
    }
}
