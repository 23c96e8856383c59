// Stand-in for androidx.datastore.preferences.protobuf.CodedOutputStream (minified name): F is computeUInt32SizeNoTag.
package androidx.datastore.preferences.protobuf;

public final class k_2 {
    private k_2() {
    }

    public static int F(int value) {
        return CodedOutputStream.computeUInt32SizeNoTag(value);
    }
}
