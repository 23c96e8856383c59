/*
 * Static helpers that shorten repeated sequences elsewhere. They cover string building with
 * StringBuilder, BouncyCastle ASN.1 vector and sequence assembly, protobuf varint sizing and one
 * Compose group transition. They also raise Kotlin-style null-parameter failures. The methods
 * share no state, and each works only on its arguments.
 */
package app.ui.dialog;

import androidx.compose.runtime.Composer;
import androidx.datastore.preferences.protobuf.CodedOutputStream;
import stdlib.KotlinIntrinsics;
import kotlin.jvm.internal.Intrinsics;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSequence;


public abstract class CodeHelpers {
    /**
     * Appends in argument order with nothing between the parts: the int, then prefix, suffix and
     * separator. The builder is left open for further appends.
     */
    public static void appendIntAndStrings(StringBuilder sb, int value, String prefix, String suffix, String separator) {
        sb.append(value);
        sb.append(prefix);
        sb.append(suffix);
        sb.append(separator);
    }

    /**
     * Adds octets to vector, then wraps sequenceItems in a new DER sequence. sequenceItems may or
     * may not be the same vector as vector.
     */
    public static DERSequence addDerOctetsAndWrap(ASN1EncodableVector vector, DEROctetString octets, ASN1EncodableVector sequenceItems) {
        vector.add(octets);
        return new DERSequence(sequenceItems);
    }

    /**
     * Appends items to target as one DER sequence and returns a fresh empty vector, ready to
     * collect the next group.
     */
    public static ASN1EncodableVector addSequence(ASN1EncodableVector items, ASN1EncodableVector target) {
        target.add(new DERSequence(items));
        return new ASN1EncodableVector();
    }

    /**
     * Fails if index is out of range or the element there cannot be read as an octet string.
     */
    public static byte[] getOctets(ASN1Sequence sequence, int index) {
        return ASN1OctetString.getInstance(sequence.getObjectAt(index)).getOctets();
    }

    /**
     * Adds the varint size of value to three other sizes; for example, 300 needs 2 bytes, so
     * sumWithSize(300, 1, 3, 4) is 10.
     */
    public static int sumWithSize(int value, int first, int second, int third) {
        return CodedOutputStream.computeUInt32SizeNoTag(value) + first + second + third;
    }

    /**
     * Builds the message the same way as appendIntAndStrings, then hands it to the Compose runtime
     * error reporter.
     */
    public static void appendAndThrow(StringBuilder sb, int value, String prefix, String suffix, String separator) {
        sb.append(value);
        sb.append(prefix);
        sb.append(suffix);
        sb.append(separator);
        androidx.compose.runtime.ComposerKt.composeRuntimeError(sb.toString());
        // Reached only if composeRuntimeError returns; throw null raises NullPointerException, so this
        // method never completes normally.
        throw null;
    }

    /**
     * Wraps around on int overflow; for example, (3, 31, 4, 5) gives 93 + 4 + 5 = 102.
     */
    public static int multiplyAndAdd(int value, int factor, int first, int second) {
        return value * factor + first + second;
    }

    /**
     * For example, text "a" (hash 97) with offset 3 and factor 31 gives (97 + 3) * 31 = 3100.
     */
    public static int hashWithOffset(int offset, int factor, String text) {
        // A null text throws NullPointerException; the product wraps on overflow.
        return (text.hashCode() + offset) * factor;
    }

    /**
     * Same as addDerOctetsAndWrap but accepts any octet string, not only a DER one.
     */
    public static DERSequence addOctetsAndWrap(ASN1EncodableVector vector, ASN1OctetString octets, ASN1EncodableVector sequenceItems) {
        vector.add(octets);
        return new DERSequence(sequenceItems);
    }

    /**
     * Closes either the current node or the current replace group depending on isNode, then opens
     * a replace group under key and returns the value remembered there. The caller must end that
     * new group later.
     */
    public static Object endAndRemember(Composer composer, boolean isNode, int key) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }

    /**
     * For example, (3, 4, "size ", "x") gives "size 3x4".
     */
    public static String formatIntPair(int first, int second, String prefix, String separator) {
        return new StringBuilder(prefix).append(first).append(separator).append(second).toString();
    }

    /**
     * Raises the Kotlin null-expression error naming expression if value is null; otherwise
     * returns a new empty builder.
     */
    public static StringBuilder checkedBuilder(String value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
        return new StringBuilder();
    }

    /**
     * The runtime class name follows the prefix directly, so prefix "type " with a String object
     * gives "type java.lang.String".
     */
    public static String appendClassName(Object object, String prefix) {
        return prefix.concat(object.getClass().getName());
    }

    public static StringBuilder newBuilder(String first) {
        return new StringBuilder().append(first);
    }

    public static String appendIntAndChar(StringBuilder sb, int value, char c) {
        sb.append(value);
        sb.append(c);
        return sb.toString();
    }

    /**
     * The class is appended through its toString, which puts "class " or "interface " before the
     * name.
     */
    public static String formatClass(String prefix, Class clazz, String suffix) {
        return new StringBuilder(prefix).append(clazz).append(suffix).toString();
    }

    public static String appendIntAndString(StringBuilder sb, int value, String text) {
        sb.append(value);
        sb.append(text);
        return sb.toString();
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String formatInt(String prefix, int value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    public static String concat3(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third).toString();
    }

    public static String appendStrings(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }

    /**
     * Any nonzero value returns at once. Zero throws a NullPointerException with no message, after
     * passing it through sanitizeStackTrace with the Intrinsics class name.
     */
    public static void throwIfZero(int value) {
        if (value == 0) {
            NullPointerException e = new NullPointerException();
            KotlinIntrinsics.sanitizeStackTrace(e, Intrinsics.class.getName());
            throw e;
        }
    }

    // Names the first caller outside Intrinsics as the method that received null.
    public static void throwParameterIsNull(int value, String parameterName) {
        // Zero marks a null parameter; any other value returns without work.
        if (value == 0) {
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            String name = Intrinsics.class.getName();
            int index;
            // Requires an Intrinsics frame on the current stack: skip to the first one, then past
            // the whole run of them. Without one the loop reads past the array end.
            for (index = 0; !stackTrace[index].getClassName().equals(name); index++) {}
            for (; stackTrace[index].getClassName().equals(name); index++) {}
            StackTraceElement element = stackTrace[index];
            // For example, a frame app.Foo.bar with parameter "ctx" gives "Parameter specified as
            // non-null is null: method app.Foo.bar, parameter ctx".
            String message = "Parameter specified as non-null is null: method " + element.getClassName() + "."
                    + element.getMethodName() + ", parameter " + parameterName;
            NullPointerException e = new NullPointerException(message);
            KotlinIntrinsics.sanitizeStackTrace(e, Intrinsics.class.getName());
            throw e;
        }
    }
}
