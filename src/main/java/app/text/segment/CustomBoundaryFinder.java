/*
 * Steps between cursor positions through the nextTextRunCursor and previousTextRunCursor helpers.
 * Each call passes the Paint stored as rules, the whole text and the index, so both directions
 * share the same fields, which are set once at construction.
 */
package app.text.segment;

import app.ui.compat.WindowUtilsKt;

import androidx.compose.ui.text.android.selection.GraphemeClusterSegmentFinder;

import android.graphics.Paint;

// Boundary finder that moves the cursor using text-run cursor helpers

public final class CustomBoundaryFinder extends GraphemeClusterSegmentFinder {
    public final CharSequence text;
    public final Paint rules;

    public CustomBoundaryFinder(CharSequence text, Paint rules) {
        this.text = text;
        this.rules = rules;
    }

    @Override
    public final int next(int index) {
        // text.length() is read anew on each call, so a CharSequence that changes length is
        // measured again for each query.
        return WindowUtilsKt.nextTextRunCursor(rules, text, text.length(), index);
    }

    @Override
    public final int previous(int index) {
        return WindowUtilsKt.previousTextRunCursor(rules, text, text.length(), index);
    }
}
