/*
 * Adapts interval-based list content to the item provider interface. Item count, keys and content
 * types come from the interval content, and the key map takes priority for keys and indexes. Item
 * composes each entry inside a pinnable wrapper tied to the list state's pinned items. Equality
 * and hashing use only the interval content, so adapters over equal content compare equal whatever
 * their state or scope.
 */
package unnamed;

public final class ItemListAdapter implements ItemProvider {
    public final ListState state;
    public final IntervalContent intervalContent;
    public final ItemScope itemScope;
    public final RangeKeyIndexMap keyIndexMap;

    public ItemListAdapter(ListState listState, IntervalContent content, ItemScope scope, RangeKeyIndexMap indexMap) {
        this.state = listState;
        this.intervalContent = content;
        this.itemScope = scope;
        this.keyIndexMap = indexMap;
    }

    @Override // unnamed.ItemProvider
    public final int getItemCount() {
        return this.intervalContent.getIntervals().size;
    }

    @Override // unnamed.ItemProvider
    public final KeyIndexMap getKeyIndexMap() {
        return this.keyIndexMap;
    }

    @Override // unnamed.ItemProvider
    public final IndexList getHeaderIndexes() {
        this.intervalContent.getClass();
        return IndexLists.EMPTY;
    }

    @Override // unnamed.ItemProvider
    public final int getIndex(Object obj) {
        return this.keyIndexMap.getIndex(obj);
    }

    @Override // unnamed.ItemProvider
    public final void Item(int i, Object obj, Composer composer, int i2) {
        ComposerImpl composerImpl = composer.startRestartGroup(-462424778);
        // Packs change flags into i3 for the index (4 changed, 2 not), the key (32/16) and this
        // adapter (256/128), merged with the caller's i2. Example: a changed index with an
        // unchanged key and adapter gives 4|16|128 = 148.
        int i3 = (composerImpl.changed(i) ? 4 : 2) | i2 | (composerImpl.changedValue(obj) ? 32 : 16) | (composerImpl.changedInstance(this) ? 256 : 128);
        // Execution is skipped only when the masked bits equal 146, meaning index, key and adapter
        // are all unchanged and bit 0 is clear. Example: 148 & 147 = 144, so the body runs.
        if (!composerImpl.shouldExecute(i3 & 1, (i3 & 147) != 146)) {
            composerImpl.skipToGroupEnd();
        } else {
            // The flag argument shifts the key's flags into the first parameter slot and the
            // index's flags into the second, matching show's argument order of key then index.
            PinnableItem.show(obj, i, this.state.pinnedItems, ComposableLambdas.rememberComposableLambda(-824725566, new ItemContentLambda(i, 1, this), composerImpl), composerImpl, ((i3 >> 3) & 14) | 3072 | ((i3 << 3) & 112));
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Registers a restart lambda so this group can recompose on its own with the same
            // index, key and flags.
            scope.block = new ItemRestartLambda(this, i, obj, i2);
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemListAdapter)) {
            return false;
        }
        return ObjectUtilsKt.objectEquals(this.intervalContent, ((ItemListAdapter) obj).intervalContent);
    }

    @Override // unnamed.ItemProvider
    public final Object getKey(int i) {
        Object key = this.keyIndexMap.getKey(i);
        // Uses the key map's key when present and falls back to the interval content's own key for
        // that index.
        return key == null ? this.intervalContent.getKey(i) : key;
    }

    @Override // unnamed.ItemProvider
    public final Object getContentType(int i) {
        Interval interval = this.intervalContent.getIntervals().get(i);
        // Passes the position relative to the interval's start to its type function. Example: an
        // interval starting at 10 with i = 12 is asked for type 2.
        return interval.value.getType().invoke(Integer.valueOf(i - interval.startIndex));
    }

    @Override // unnamed.ItemProvider
    public final ItemScope getItemScope() {
        return this.itemScope;
    }

    public final int hashCode() {
        return this.intervalContent.hashCode();
    }
}
