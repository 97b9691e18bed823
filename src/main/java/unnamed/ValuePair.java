/*
 * Pairs an Item with an Options.Option in two final fields.
 */
package unnamed;

public final class ValuePair {
    public final Item item;
    public final Options.Option option;

    public ValuePair(Item item, Options.Option option) {
        this.item = item;
        this.option = option;
    }
}
