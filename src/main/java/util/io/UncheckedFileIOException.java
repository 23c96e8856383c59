/*
 * Wraps an IOException as an unchecked exception and keeps it as the cause.
 */
package util.io;

import java.io.IOException;
import java.io.UncheckedIOException;

public final class UncheckedFileIOException extends UncheckedIOException {
  public UncheckedFileIOException(IOException cause) {
    super(cause);
  }
}
