/*
 * An IllegalArgumentException that carries both a message and the underlying cause.
 */
package app.descriptor;

public final class DescriptorException extends IllegalArgumentException {
    public DescriptorException(String message, Throwable cause) {
        super(message, cause);
    }
}
