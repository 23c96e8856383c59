/*
 * Declares an empty final subclass of d_2 with no members of its own.
 */
package app.io;

import D3.d_2;

public final class StreamBridge extends d_2 {
}
