/*
 * Finds character boundaries with a BreakIterator built once over text.toString(). The next and
 * previous queries map onto following and preceding, so every offset is a position in that String.
 */
package app.text.segment;

import androidx.compose.ui.text.android.selection.GraphemeClusterSegmentFinder;

import java.text.BreakIterator;

// Character boundary finder for text segmentation using BreakIterator

public final class CharacterBoundaryFinder extends GraphemeClusterSegmentFinder {
    public final BreakIterator breakIterator;

    public CharacterBoundaryFinder(CharSequence text) {
        BreakIterator iterator = BreakIterator.getCharacterInstance();
        iterator.setText(text.toString());
        this.breakIterator = iterator;
    }

    @Override
    public final int next(int index) {
        // following returns the first boundary after index, or BreakIterator.DONE when there is
        // none; an index outside the text makes it throw IllegalArgumentException.
        return breakIterator.following(index);
    }

    @Override
    public final int previous(int index) {
        return breakIterator.preceding(index);
    }
}
