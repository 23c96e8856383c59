/*
 * Checks that CharacterBoundaryFinder keeps each letter with its combining mark, so the clusters
 * are 0–2, 2–4 and 4–5. next and previous hop between these edges, offsets 1 and 3 inside a
 * cluster round to 2, 0 and 2, and next(5) gives BreakIterator.DONE.
 */
package app.text.segment;

import static org.junit.Assert.assertEquals;

import java.text.BreakIterator;

import org.junit.Test;

public class CharacterBoundaryFinderTest {
    @Test
    public void graphemeBoundariesSkipCombiningMarks() {
        // "e" + combining acute, "n" + combining tilde, then "x"
        String text = "e\u0301n\u0303x";
        CharacterBoundaryFinder finder = new CharacterBoundaryFinder(text);
        assertEquals(2, finder.next(0));
        assertEquals(4, finder.next(2));
        assertEquals(2, finder.nextStartBoundary(1));
        assertEquals(5, finder.next(4));
        assertEquals(BreakIterator.DONE, finder.next(5));
        assertEquals(2, finder.previous(4));
        assertEquals(0, finder.previousStartBoundary(1));
        assertEquals(2, finder.previousEndBoundary(3));
    }
}
