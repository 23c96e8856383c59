// Stand-in for kotlin.jvm.internal.Ref.ObjectRef (minified name; the real class is final): a holds the element.
package H2;

public final class w_2<T> {
    public T a;
}
