/*
 * Runs once at class load to set MODE_DEFAULT to 0 and to work out coroutine debug names. It
 * builds a boundary StackTraceElement whose class name is "_COROUTINE." followed by the simple
 * name of _BOUNDARY. It then resolves two canonical class names, each falling back to a fixed
 * Kotlin name when the lookup throws.
 */
package app.coroutine;

import coroutines._BOUNDARY;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.ResultKt;
import stdlib.KotlinResult;

public abstract class CoroutineDebug {
    public static final int MODE_DEFAULT;

    static {
        Object canonicalName;
        Object recoveryName;
        MODE_DEFAULT = 0;
        // Element 0 of this exception's stack trace is this initializer, so the built element
        // takes this file's name and the line where the exception is created.
        Throwable trace = new Exception();
        String simpleName = _BOUNDARY.class.getSimpleName();
        StackTraceElement stackTraceElement = trace.getStackTrace()[0];
        new StackTraceElement("_COROUTINE.".concat(simpleName), "_", stackTraceElement.getFileName(), stackTraceElement.getLineNumber());
        try {
            canonicalName = BaseContinuationImpl.class.getCanonicalName();
        } catch (Throwable e) {
            canonicalName = ResultKt.createFailure(e);
        }
        // A non-null result from exceptionOrNull makes the fixed Kotlin class name replace the looked-up
        // value, so the String cast below does not see the caught failure.
        if (KotlinResult.exceptionOrNull(canonicalName) != null) {
            canonicalName = "kotlin.coroutines.jvm.internal.BaseContinuationImpl";
        }
        String baseContinuationName = (String) canonicalName;
        try {
            recoveryName = CoroutineDebug.class.getCanonicalName();
        } catch (Throwable e) {
            recoveryName = ResultKt.createFailure(e);
        }
        if (KotlinResult.exceptionOrNull(recoveryName) != null) {
            recoveryName = "kotlinx.coroutines.internal.StackTraceRecoveryKt";
        }
        String recoveryClassName = (String) recoveryName;
    }
}
