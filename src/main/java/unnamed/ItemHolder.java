/*
 * Mutable box with one public Item reference, null until assigned.
 */
package unnamed;

public final class ItemHolder<I> {
    public Item item;
}
