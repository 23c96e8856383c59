// Stand-in for kotlin.coroutines.jvm.internal.BaseContinuationImpl (minified name); the code takes only its class literal.
package z2;

public abstract class a_2 extends kotlin.coroutines.jvm.internal.BaseContinuationImpl {
    public a_2(kotlin.coroutines.Continuation<Object> completion) {
        super(completion);
    }
}
