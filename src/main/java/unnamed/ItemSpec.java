package unnamed;

/**
 * Immutable value pairing two integers with the action that creates the item content.
 */
public final class ItemSpec {
    public final int first;
    public final int second;
    public final Action2<ItemContent> create;

    public ItemSpec(int first, int second, Action2<ItemContent> create) {
        this.first = first;
        this.second = second;
        this.create = create;
    }
}
