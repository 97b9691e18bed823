/*
 * Builds and edits a RecordMessage held in the inherited instance field. Every read casts instance
 * to RecordMessage and forwards to it. Every write calls copyOnWrite first and then applies the
 * change.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class MutableRecordWrapper extends RecordBuilderBase implements RecordAccessor {
    public MutableRecordWrapper() {
        super(null);
        // Always throws.
        throw null;
    }

    /**
     * The accessors cast instance to RecordMessage, so they throw ClassCastException if it holds
     * any other type.
     */
    public MutableRecordWrapper(BaseRecordMessage message) {
        super(message);
    }

    public final boolean hasFlag() {
        return ((RecordMessage) instance).hasFlag();
    }

    public final void setTimestamp(long value) {
        // Every setter calls copyOnWrite before it touches instance; a new setter should keep that
        // order.
        copyOnWrite();
        ((RecordMessage) instance).setTimestamp(value);
    }

    public final boolean isEnabled() {
        return ((RecordMessage) instance).isEnabled();
    }

    public final long getTimestamp() {
        return ((RecordMessage) instance).getTimestamp();
    }

    public final List getItems() {
        // Returns a read-only view: adding or removing through it throws
        // UnsupportedOperationException, so changes must go through addItem.
        return Collections.unmodifiableList(((RecordMessage) instance).getItemList());
    }

    public final int getItemCount() {
        return ((RecordMessage) instance).getItemCount();
    }

    public final RecordItem getItem(int index) {
        return ((RecordMessage) instance).getItem(index);
    }

    public final void addItem(RecordItem item) {
        copyOnWrite();
        ((RecordMessage) instance).addItem(item);
    }

    public final void addItem(RecordItemBuilder builder) {
        // Builds the item first, then adds the result as the other overload does.
        copyOnWrite();
        ((RecordMessage) instance).addItem((RecordItem) builder.build());
    }

    public final void setCount(int value) {
        copyOnWrite();
        ((RecordMessage) instance).setCount(value);
    }

    public final String getName() {
        return ((RecordMessage) instance).getName();
    }

    public final void setName(String value) {
        copyOnWrite();
        ((RecordMessage) instance).setName(value);
    }

    public final long getSize() {
        return ((RecordMessage) instance).getSize();
    }

    public final long getCapacity() {
        return ((RecordMessage) instance).getCapacity();
    }

    public final void setCapacity(long value) {
        copyOnWrite();
        ((RecordMessage) instance).setCapacity(value);
    }
}
