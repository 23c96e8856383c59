// Stand-in for kotlin.jvm.functions.Function0 under an invented name: OkioStorage's producePath lambda.
package app.flow;

import kotlin.jvm.functions.Function0;

public interface Producer<R> extends Function0<R> {
}
