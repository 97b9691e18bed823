package unnamed;

/** A measurable segment of a path. */
public interface Segment {
    /**
     * Writes this segment into the given path.
     */
    void applyTo(PathHandle path);

    boolean contains(float first, float second, PathHandle path);

    /** Returns the length of the segment. */
    float getLength();
}
