package app.text.segment;

// Segment boundary source interface (start/end boundaries)
public interface BoundarySource {
    /**
     * BoundaryFinder returns these results unchanged, so they follow SegmentFinder rules.
     */
    int previousStartBoundary(int beforeOffset);
    int nextEndBoundary(int beyondOffset);
    int nextStartBoundary(int beyondOffset);
    int previousEndBoundary(int beforeOffset);
}
