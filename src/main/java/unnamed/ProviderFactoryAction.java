/*
 * Registers a result contract under a key when invoked with a disposable scope, and stores the
 * returned launcher in a shared holder. The callback is built around the stored state object
 * rather than around a fixed function.
 */
package unnamed;

public final class ProviderFactoryAction implements UnaryFunction {
    public final ItemHolder holder;
    public final ResultRegistry registry;
    public final String key;
    public final ResultContract contract;
    public final StateValue callbackState;

    public ProviderFactoryAction(ItemHolder holder, ResultRegistry registry, String key, ResultContract contract, StateValue callbackState) {
        this.holder = holder;
        this.registry = registry;
        this.key = key;
        this.contract = contract;
        this.callbackState = callbackState;
    }

    @Override
    public final Object invoke(Object obj) {
        DisposableScope scope = (DisposableScope) obj;
        StateCallback callback = new StateCallback(this.callbackState);
        Launcher launcher = this.registry.register(this.key, this.contract, callback);
        ItemHolder holder = this.holder;
        // Other code reaches the launcher through this holder's item, and the returned
        // HolderDisposal is built over the same holder.
        holder.item = launcher;
        return new HolderDisposal(holder);
    }
}
