/*
 * Maps case-insensitive keys to values, both held as ranges of one shared text, in a pooled paged
 * int array. Lookup and insertion hash the key, then probe linearly, wrapping at capacity, until a
 * slot whose hash field is -1. Inserting an existing key adds a new entry instead of replacing
 * one, linking it from the previous entry of that key. Once three quarters full, the table grows
 * by rehashing into a freshly borrowed array.
 */
package unnamed;

// Open-addressing table; each slot takes 6 ints: hash, key start, key end,
// value start, value end and the slot of the next entry with the same key.
public final class StringHashTable {
    public int size;
    public int capacity;
    public final CharArrayText text;
    public PagedIntArray table;

    public StringHashTable(CharArrayText text) {
        this.text = text;
        this.table = (PagedIntArray) BufferPools.tables.borrow();
    }

    public final CharArrayText.Slice find(String key) {
        // An empty table is never probed, which also avoids a modulus by the zero capacity before
        // the first insert.
        if (this.size != 0) {
            int seed = CaseInsensitiveHash.seed;
            int slot = Math.abs(CaseInsensitiveHash.hash(0, key.length(), key)) % this.capacity;
            // Growth keeps at most three quarters of the slots filled, so every probe reaches an
            // empty slot; the first matching entry on the path wins.
            while (true) {
                PagedIntArray table = this.table;
                int offset = slot * 6;
                if (table.get(offset) == -1) {
                    return null;
                }
                if (keyEquals(key, offset)) {
                    int start = this.table.get(offset + 3);
                    int end = this.table.get(offset + 4);
                    return (CharArrayText.Slice) this.text.subSequence(start, end);
                }
                slot++;
                slot %= this.capacity;
            }
        }
        return null;
    }

    // Compares the key stored at the slot with the sequence, ignoring ASCII case
    public final boolean keyEquals(CharSequence sequence, int offset) {
        int start = this.table.get(offset + 1);
        int end = this.table.get(offset + 2);
        int seed = CaseInsensitiveHash.seed;
        CharArrayText text = this.text;
        // Lengths must match first; then only A to Z are folded to lower case by adding 32, so
        // "Content-Type" equals "content-type".
        if (end - start == sequence.length()) {
            for (int i = start; i < end; i++) {
                int stored = text.charAt(i);
                if (65 <= stored && stored < 91) {
                    stored += 32;
                }
                int given = sequence.charAt(i - start);
                if (65 <= given && given < 91) {
                    given += 32;
                }
                if (stored != given) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public final void insert(int keyStart, int keyEnd, int valueStart, int valueEnd) {
        int previousSize = this.size;
        int capacity = this.capacity;
        // The check runs before the new entry is placed; capacity goes from 0 to 128 on the first
        // insert, to 384 when size reaches 96, then to 896 at 288, since the doubled value is ORed
        // with 128.
        if (previousSize >= capacity * 0.75) {
            PagedIntArray oldTable = this.table;
            int i = 0;
            this.size = 0;
            this.capacity = capacity * 2 | 0x80;
            PagedIntArray newTable = (PagedIntArray) BufferPools.tables.borrow();
            // Twice the old page count plus one, e.g. 0 pages give 1 and 1 page gives 3.
            int pageCount = oldTable.pages.size() * 2 | 1;
            for (; i < pageCount; i++) {
                newTable.pages.add(BufferPools.pages.borrow());
            }
            this.table = newTable;
            // Each occupied old slot is reinserted with size reset to 0; the larger capacity keeps
            // these nested inserts from growing again.
            SequenceIterator slots = SequenceBuilders.iterator(new OccupiedSlotsSequence(oldTable, null));
            while (slots.hasNext()) {
                int offset = ((Number) slots.next()).intValue();
                insert(oldTable.get(offset + 1), oldTable.get(offset + 2), oldTable.get(offset + 3), oldTable.get(offset + 4));
            }
            BufferPools.tables.recycle(oldTable);
            if (previousSize != this.size) {
                Checks.fail("Failed requirement.");
                return;
            }
        }
        CharArrayText text = this.text;
        // Math.abs keeps the stored hash from ever being -1, the empty marker.
        int hash = Math.abs(CaseInsensitiveHash.hash(keyStart, keyEnd, text));
        CharSequence key = text.subSequence(keyStart, keyEnd);
        int slot = hash % this.capacity;
        // Remembers the last entry with an equal key on the probe path, so duplicates form a chain
        // in insertion order.
        int lastMatch = -1;
        int offset;
        while (true) {
            PagedIntArray table = this.table;
            offset = slot * 6;
            if (table.get(offset) == -1) {
                break;
            }
            if (keyEquals(key, offset)) {
                lastMatch = slot;
            }
            slot++;
            slot %= this.capacity;
        }
        this.table.set(offset, hash);
        this.table.set(offset + 1, keyStart);
        this.table.set(offset + 2, keyEnd);
        this.table.set(offset + 3, valueStart);
        this.table.set(offset + 4, valueEnd);
        // A new entry ends its key's chain; the previous last entry, if any, is pointed at this
        // slot.
        this.table.set(offset + 5, -1);
        if (lastMatch != -1) {
            this.table.set(lastMatch * 6 + 5, slot);
        }
        this.size++;
    }

    /**
     * Returns to zero capacity with a fresh pooled array, so the next insert grows to 128 again.
     */
    public final void reset() {
        this.size = 0;
        this.capacity = 0;
        ObjectPool tables = BufferPools.tables;
        tables.recycle(this.table);
        this.table = (PagedIntArray) tables.borrow();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        ObjectPool pages = BufferPools.pages;
        PagedIntArray table = this.table;
        SequenceIterator slots = SequenceBuilders.iterator(new OccupiedSlotsSequence(table, null));
        while (slots.hasNext()) {
            int offset = ((Number) slots.next()).intValue();
            sb.append((CharSequence) "");
            int start = this.table.get(offset + 1);
            int end = this.table.get(offset + 2);
            CharArrayText text = this.text;
            sb.append(text.subSequence(start, end));
            sb.append((CharSequence) " => ");
            sb.append((CharArrayText.Slice) text.subSequence(this.table.get(offset + 3), this.table.get(offset + 4)));
            sb.append((CharSequence) "\n");
        }
        return sb.toString();
    }
}
