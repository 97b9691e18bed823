/*
 * Adapts ItemCollection.transform to a one-argument function. The argument is cast, null-checked
 * and transformed with the stored callback.
 */
package unnamed;

public final class ReceiverInvoker implements OneArgFunction {
    public final ItemCallback callback;

    public ReceiverInvoker(ItemCallback itemCallback) {
        this.callback = itemCallback;
    }

    @Override
    public final Object invoke(Object p0) {
        ItemCollection itemCollection = (ItemCollection)p0;
        itemCollection.getClass();
        return itemCollection.transform(this.callback);
    }
}
