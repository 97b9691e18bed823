/*
 * Shared provider whose get returns the value held by a cell created with a new factory during
 * construction.
 */
package unnamed;

public final class StateHolderProvider implements ValueProvider3 {

    public static final StateHolderProvider INSTANCE = new StateHolderProvider();
    public final StateHolders.Cell holder;


    public StateHolderProvider() {
        CellFactory factory = new CellFactory();
        holder = new StateHolders.Cell<>(factory);
    }

    @Override
    public final Object get() {
        // The cast checks that the stored value is a CellState before it is returned.
        return (CellState) this.holder.value;
    }

}
