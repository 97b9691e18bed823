/*
 * Zero-argument action that publishes a captured selection, item list and filter list into a
 * ScreenStateHolder.
 */
package unnamed;

import java.util.List;

public final class StateUpdater implements NoArgFunction {
    public final ScreenStateHolder state;
    public final SelectionInfo selection;
    public final List items;
    public final List filters;

    public StateUpdater(ScreenStateHolder state, SelectionInfo selection, List items, List filters) {
        this.state = state;
        this.selection = selection;
        this.items = items;
        this.filters = filters;
    }

    @Override
    public final Object invoke() {
        ScreenStateHolder state = this.state;
        // Writes the selection, then the items, then the filters, each into its own state value,
        // and returns the unit value.
        state.selection.setValue(this.selection);
        state.items.setValue(this.items);
        state.filters.setValue(this.filters);
        return UnitValue.INSTANCE;
    }
}
