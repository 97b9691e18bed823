/*
 * Stores consecutive index ranges as segments, each added at the current total size. find returns
 * the segment that holds an index and remembers it in lastAccessed, so repeated lookups in one
 * segment skip the search.
 */
package unnamed;

public final class SegmentList<T> {

    public Segment<? extends T> lastAccessed;
    public int size;

    public final GrowableArray<Segment<T>> segments = new GrowableArray<>(0, new Segment[16]);


    public final void append2(int n, IntervalContent.Item factory) {

        if (n < 0) {
            Checks.throwIllegalArgument("size should be >=0");
        }
        // Zero-length appends are dropped, so every stored segment covers at least one index. For
        // example, sizes 3 then 2 give segments starting at 0 and 3, with size 5.
        if (n == 0) {
            return;
        }

        Segment segment = new Segment<>(this.size, n, factory);
        this.size += n;
        this.segments.add(segment);
    }

    public final Segment<T> find(int n) {
        int n2 = this.size;
        if (n < 0 || n >= n2) {
            Checks.throwIndexOutOfBounds("Index " + n + ", size " + n2);
        }
        // A cache hit needs start <= n < start + size. On a miss, the search over segments runs
        // and its result replaces the cache.
        if (this.lastAccessed != null && this.lastAccessed.start + this.lastAccessed.size > n && n >= this.lastAccessed.start) {
            return (Segment<T>) this.lastAccessed;
        }
        GrowableArray segments = this.segments;
        int n3 = SegmentSearch.indexOf(n, segments);
        this.lastAccessed = (Segment) segments.items[n3];
        return (Segment<T>) this.lastAccessed;
    }
}
