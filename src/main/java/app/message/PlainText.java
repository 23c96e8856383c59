/*
 * Holds one String. Equality compares that text null-safely, and toString builds its result
 * through CodeHelpers.appendStrings.
 */
package app.message;

import app.ui.dialog.CodeHelpers;
import kotlin.jvm.internal.Intrinsics;

/**
 * Message that carries plain text.
 */
public final class PlainText implements Message {
    public final String text;

    public PlainText(String text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PlainText)) return false;
        PlainText plainText = (PlainText) other;
        if (!Intrinsics.areEqual(this.text, plainText.text)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, which compares through null-safe areEqual, this dereferences text and so
        // needs it to be non-null.
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return CodeHelpers.appendStrings(new StringBuilder("Plain(text="), this.text, ")");
    }
}
