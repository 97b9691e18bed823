/*
 * Hands a shared ItemsBuilder to a scope so callers can add menu entries and filter predicates,
 * then turns the collected entries into a filtered list view wrapped in FilteredItems. The builder
 * is reached both through an items lambda and through a bound reference that appends filters; the
 * two are combined and passed to ScopeEffects.provide under FilteredStateKeys.KEY. Entries and
 * filters are read only after provide returns, in one ordered pass.
 */
package unnamed;

public final class FilteredStateBuilder {
    /**
     * Collects the entries and filters contributed through the scope, then keeps the entries that
     * pass every filter, dropping leading, trailing and repeated separators.
     */
    public static final FilteredItems buildFilteredState(FilteredStateScope scope) {
        // Both lambdas are bound to this builder; its items list holds the entries and its filters
        // list the predicates read below.
        ItemsBuilder filters = new ItemsBuilder();

        final class AddFilterReference extends FunctionReferenceImpl implements Function1 {
            @Override
            public final Object invoke(Object o) {
                // An argument that is not a Function1 fails here with ClassCastException.
                Function1 filter = (Function1) o;
                ((ItemsBuilder) receiver).filters.append(filter);
                return Unit.INSTANCE;
            }

            public AddFilterReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
                super(arity, receiver, owner, name, signature, flags);
            }
        }

        AddFilterReference addFilter = new AddFilterReference(
                /* arity = */ 1,
                /* receiver = */ filters,
                /* owner = */ ItemsBuilder.class,
                /* name = */ "addFilter",
                /* signature = */ "addFilter$foundation(Lkotlin/jvm/functions/Function1;)V",
                /* flags = */ 0);

        ItemsBuilderLambda itemsLambda = new ItemsBuilderLambda(1, filters);

        ScopeEffects.provide(scope, FilteredStateKeys.KEY,
                new CombinedLambda(1, itemsLambda, addFilter));

        ItemVector filteredState = new ItemVector<>(null);
        ItemList items = filters.items;
        Object[] entries = items.elements;
        int entryCount = items.count;
        MenuEntry lastAdded = null;
        boolean first = true;
        for (int index = 0; index < entryCount; index++) {
            MenuEntry entry = (MenuEntry) entries[index];
            // Separators before the first kept entry are dropped.
            if (first && entry == Separator.INSTANCE) {
                continue;
            }
            first = false;
            // A separator directly after another kept separator is dropped.
            if (entry == Separator.INSTANCE && lastAdded == Separator.INSTANCE) {
                continue;
            }
            boolean accepted = true;
            // Separators never go through the filters; other entries must pass every filter,
            // checked in insertion order and stopping at the first false, and with no filters
            // every entry passes.
            if (entry != Separator.INSTANCE) {
                ItemList filterList = filters.filters;
                Object[] filterEntries = filterList.elements;
                int filterCount = filterList.count;
                for (int i = 0; i < filterCount; i++) {
                    // A filter that returns null fails here on unboxing.
                    if (!(Boolean) ((Function1) filterEntries[i]).invoke(entry)) {
                        accepted = false;
                        break;
                    }
                }
            }
            if (accepted) {
                filteredState.add(entry);
                // lastAdded is the last kept entry, so with A, separator, rejected B, separator, C
                // the second separator is dropped, giving A, separator, C.
                lastAdded = entry;
            }
        }

        // Consecutive separators were never kept, so at most one trailing separator remains and a
        // single removal is enough.
        if ((MenuEntry) (!filteredState.isEmpty() ? filteredState.content[filteredState.size - 1] : null) == Separator.INSTANCE) {
            filteredState.removeAt(filteredState.size - 1);
        }

        ItemVector.ListView view = filteredState.listView;
        if (view == null) {
            view = new ItemVector.ListView<>(filteredState);
            filteredState.listView = view;
        }

        return new FilteredItems(view);
    }
}
