/*
 * Deferred builder of item text from a controller's formatter, the controller's current title and
 * an item collection.
 */
package unnamed;

public final class ValueSupplier6 implements Function0 {
    public final ItemController controller;
    public final ItemCollection items;

    public ValueSupplier6(ItemController controller, ItemCollection items) {
        this.controller = controller;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        ItemController controller = this.controller;
        // Both captured values are checked for null on every call, so a null throws
        // NullPointerException before use.
        controller.getClass();
        ItemCollection items = this.items;
        items.getClass();
        // The title is read when invoke runs, so each call sees its value at that moment.
        return ItemText.build(controller.source.formatter, controller.title.getValue(), items);
    }
}
