/*
 * Read-only view of one laid-out item: its index, offset and size.
 */
package unnamed;

public interface ItemLayoutInfo {
    int getIndex();

    int getOffset();

    int getSize();
}
