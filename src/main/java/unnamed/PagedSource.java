/*
 * Contract for an indexed collection of items with offsets, bounds, a key and a capacity. Its only
 * void methods are setBounds and reset.
 */
package unnamed;

public interface PagedSource {
    int getCount();

    long getSpan();

    void setBounds(int start, int offset, int startOffset, int endOffset);

    int getFirstIndex();

    boolean hasNext();

    int getLastIndex();

    int getIndex();

    Object getKey();

    Object getItem(int i);

    boolean isEmpty();

    void reset();

    long getOffset(int i);

    int getCapacity();
}
