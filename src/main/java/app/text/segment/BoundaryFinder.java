/*
 * Adapts a BoundarySource to the platform SegmentFinder contract. Each of the four boundary
 * queries goes unchanged to the source held in the final field, and its result comes back as is,
 * including whatever the source returns when no boundary exists.
 */
package app.text.segment;

import android.text.SegmentFinder;

// Segment finder that delegates each start/end boundary query to a BoundarySource
public final class BoundaryFinder extends SegmentFinder {
    public final BoundarySource source;

    public BoundaryFinder(BoundarySource source) {
        this.source = source;
    }

    @Override
    public final int nextEndBoundary(int beyondOffset) {
        return source.nextEndBoundary(beyondOffset);
    }

    @Override
    public final int nextStartBoundary(int beyondOffset) {
        return source.nextStartBoundary(beyondOffset);
    }

    @Override
    public final int previousEndBoundary(int beforeOffset) {
        return source.previousEndBoundary(beforeOffset);
    }

    @Override
    public final int previousStartBoundary(int beforeOffset) {
        return source.previousStartBoundary(beforeOffset);
    }
}
