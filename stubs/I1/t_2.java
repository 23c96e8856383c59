// Stand-in for androidx.compose.foundation.lazy.LazyListInterval (minified name, R8-merged into an emoji2
// class): a is key, b is type (contentType), c is item.
package I1;

public final class t_2 {
    /** key: index -> key */
    public final G2.c_2 a;
    /** type: index -> content type */
    public final G2.c_2 b;
    /** item: (LazyItemScope, index) composable */
    public final V.a_2 c;

    public t_2(G2.c_2 key, G2.c_2 type, V.a_2 item) {
        this.a = key;
        this.b = type;
        this.c = item;
    }
}
