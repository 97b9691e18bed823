/*
 * Field-only holder of an entry array, hash array and size.
 */
package unnamed;

public final class HashBuckets<T> {
    public BucketEntry<T>[] entries;
    public int[] hashes;
    public int size;
}
