/*
 * An open-addressing hash set of primitive longs with one control byte per slot, packed eight to a
 * long. 0x80 marks an empty slot, 0xFE a deleted one and 0xFF the sentinel after the last slot;
 * any value below 128 marks a full slot and holds the low 7 bits of its key's scrambled hash.
 * contains, insert and remove scan eight control bytes at a time and compare real keys only where
 * a byte matches. When the growth budget runs out, insert either rebuilds a larger table through
 * initialize or clears deleted markers in place with rehashInPlace.
 */
package unnamed;

import java.util.Arrays;

public final class LongHashSet {
    /**
     * Slot i is byte i & 7 of word i >> 3, with the lowest byte first. After the mask slots come
     * the sentinel and a mirrored copy of the first slots, so a group read that starts near the
     * end stays inside the array.
     */
    public long[] control = HashTables.EMPTY_CONTROL;
    /**
     * keys[i] is meaningful only while slot i's control byte is below 128.
     */
    public long[] keys = LongArrays.EMPTY;
    public int size;
    public int mask;
    /**
     * The number of inserts into empty slots allowed before insert must rehash or grow. Reusing a
     * deleted slot does not use it up, and remove does not give it back.
     */
    public int growthLeft;

    public LongHashSet(int capacity) {
        // A negative capacity is rejected; any other value is turned into a table size by
        // HashTables.tableCapacityFor.
        if (capacity < 0) {
            Checks.fail("Capacity must be a positive value.");
            throw null;
        }
        initialize(HashTables.tableCapacityFor(capacity));
    }

    public final boolean contains(long value) {
        // Scrambles the key's hash and folds its low half into its high half. The low 7 bits
        // become h2, which is stored in the control byte, and the other 25 bits become h1, which
        // picks the starting slot, so the two never share bits.
        int hash = Long.hashCode(value) * -862048943;
        int hash2 = hash ^ (hash << 16);
        int h1 = hash2 >>> 7;
        int h2 = hash2 & 127;
        int mask = this.mask;
        int pos = h1 & mask;
        int step = 0;

        while (true) {
            long[] control = this.control;
            // Reads the eight control bytes from slot pos onward, even when pos is not a multiple
            // of 8. For pos 13 the shift is 40: bytes 5–7 of word 1 give slots 13–15, and bytes
            // 0–4 of word 2, shifted left, give slots 16–20. The mask (-(long)shift >> 63) is zero
            // when the shift is 0, because Java would treat a shift by 64 as a shift by 0 and
            // merge the next word whole.
            long word = control[pos >> 3] >>> ((pos & 7) << 3);
            int shift = ((pos & 7) << 3);
            word |= (control[(pos >> 3) + 1] << (64 - shift)) & (-(long)shift >> 63);
            
            // XOR with h2 copied into every byte turns each byte equal to h2 into zero, and the
            // next line sets the high bit of those bytes. Each flagged byte is only a candidate
            // until keys[index] is compared.
            long match = word ^ (h2 * 0x0101010101010101L);
            long matchMask = ~match & (match - 0x0101010101010101L) & 0x8080808080808080L;

            while (true) {
                if (matchMask != 0) {
                    int index = (pos + (Long.numberOfTrailingZeros(matchMask) >> 3)) & mask;
                    if (keys[index] == value) return true;
                    matchMask &= matchMask - 1;
                } else {
                    // The search stops only at a truly empty byte (0x80, whose bit 1 is clear).
                    // Deleted and sentinel bytes fail this test, so the search goes on past slots
                    // that were later removed.
                    if ((word & (~word << 6) & 0x8080808080808080L) != 0) return false;
                    // The stride grows by 8 for each group, so the offsets from the start are 8,
                    // 24, 48 and so on, wrapped by mask.
                    step += 8;
                    pos = (pos + step) & mask;
                    break;
                }
            }
        }
    }

    /**
     * Returns the first empty or deleted slot on h1's probe path. The test needs bit 7 set and bit
     * 0 clear, which 0x80 and 0xFE pass and the sentinel 0xFF fails. The loop has no other exit,
     * so such a slot must exist on the path.
     */
    public final int findInsertIndex(int hash) {
        int mask = this.mask;
        int pos = hash & mask;
        int step = 0;
        while (true) {
            long[] control = this.control;
            long word = control[pos >> 3] >>> ((pos & 7) << 3);
            int shift = ((pos & 7) << 3);
            word |= (control[(pos >> 3) + 1] << (64 - shift)) & (-(long) shift >> 63);

            long empty = word & (~word << 7) & 0x8080808080808080L;
            if (empty != 0) return (pos + (Long.numberOfTrailingZeros(empty) >> 3)) & mask;

            step += 8;
            pos = (pos + step) & mask;
        }
    }

    public final void initialize(int capacity) {
        // A positive capacity gives a mask of at least 7, which means at least one full group of
        // eight bytes. Capacity 0 leaves mask 0 and the shared HashTables.EMPTY_CONTROL.
        int m = capacity > 0 ? Math.max(7, HashTables.normalizeCapacity(capacity)) : 0;
        this.mask = m;
        if (m == 0) {
            this.control = HashTables.EMPTY_CONTROL;
        } else {
            // Allocates room for the mask slots, the sentinel and the mirrored group, rounded up
            // to whole longs. Mask 7 gives (7 + 15) & ~7 = 16 bytes, which is two longs; mask 15
            // gives 24 bytes, which is three longs.
            int cb = (m + 15) & ~7;
            this.control = new long[cb >> 3];
            long[] ctrl = this.control;
            // Mark every slot as empty
            Arrays.fill(ctrl, 0, cb >> 3, 0x8080808080808080L);
        }
        
        long[] ctrl = this.control;
        int lastIdx = m >> 3;
        // Set sentinel/guard byte
        ctrl[lastIdx] = (ctrl[lastIdx] & ~(0xFFL << ((m & 7) << 3))) | (0xFFL << ((m & 7) << 3));
        
        // Subtracting size matters during growth, because size still counts the old keys that are
        // about to be copied in.
        this.growthLeft = HashTables.maxLoad(this.mask) - this.size;
        // Only slots 0 to mask - 1 hold keys; byte mask belongs to the sentinel.
        this.keys = new long[m];
    }

    /**
     * Uses the same hash split and group probe as contains. A key that is already present returns
     * early without changing size; otherwise the loop breaks out to place the new key.
     */
    public final void insert(long value) {
        int hash = Long.hashCode(value) * -862048943;
        int hash2 = hash ^ (hash << 16);
        int h1 = hash2 >>> 7;
        int h2 = hash2 & 127;
        int mask = this.mask;
        int pos = h1 & mask;
        int step = 0;

        probe:
        while (true) {
            long[] control = this.control;
            long word = control[pos >> 3] >>> ((pos & 7) << 3);
            int shift = ((pos & 7) << 3);
            word |= (control[(pos >> 3) + 1] << (64 - shift)) & (-(long) shift >> 63);

            long match = word ^ (h2 * 0x0101010101010101L);
            long matchMask = ~match & (match - 0x0101010101010101L) & 0x8080808080808080L;

            while (true) {
                if (matchMask != 0) {
                    int index = (pos + (Long.numberOfTrailingZeros(matchMask) >> 3)) & mask;
                    if (keys[index] == value) {
                        keys[index] = value;
                        return;
                    }
                    matchMask &= matchMask - 1;
                } else {
                    if ((word & (~word << 6) & 0x8080808080808080L) != 0) break;

                    step += 8;
                    pos = (pos + step) & mask;
                    continue probe;
                }
            }

            int index = findInsertIndex(h1);
            // Growth is needed only when the budget is zero and the chosen slot is empty; taking
            // over a deleted slot (254) adds no new occupied slot.
            if (this.growthLeft == 0 && (this.control[index >> 3] >> ((index & 7) << 3) & 0xFF) != 254) {
                int oldMask = this.mask;
                // Rehashes in place when live keys fill at most 25/32 of mask, since then deleted
                // markers are what used up the budget. With mask 15, size 11 gives 352 ≤ 375 and
                // rehashes in place, while size 12 gives 384 > 375 and grows.
                boolean canRehashInPlace = oldMask > 8 && Long.compareUnsigned(this.size * 32L, oldMask * 25L) <= 0;
                if (canRehashInPlace) {
                    rehashInPlace();
                } else {
                    int newCap = HashTables.grownCapacity(this.mask);
                    long[] oldCtrl = this.control;
                    long[] oldKeys = this.keys;
                    int oldM = this.mask;
                    // initialize replaces control, keys and mask. The old arrays were saved above
                    // so that each full slot (control byte below 128) can be placed again by its
                    // hash.
                    initialize(newCap);
                    
                    long[] newCtrl = this.control;
                    long[] newKeys = this.keys;
                    int newM = this.mask;
                    
                    for (int i = 0; i < oldM; i++) {
                        if ((oldCtrl[i >> 3] >> ((i & 7) << 3) & 0xFF) < 128) {
                            long val = oldKeys[i];
                            int h = Long.hashCode(val) * -862048943;
                            int hh = h ^ (h << 16);
                            int idx = findInsertIndex(hh >>> 7);
                            int byteVal = hh & 127;
                            int idxByte = (idx >> 3);
                            int bitShift = ((idx & 7) << 3);
                            // Writes the h2 byte and copies its word to the word holding the
                            // mirrored position ((idx - 7) & newM) + (newM & 7). With newM 15 and
                            // idx 2 that position is byte 18, in word 2; for idx 7 or above it is
                            // the same word.
                            newCtrl[(((idx - 7) & newM) + (newM & 7)) >> 3] = newCtrl[idxByte] = (newCtrl[idxByte] & ~(0xFFL << bitShift)) | ((long)byteVal << bitShift);
                            newKeys[idx] = val;
                        }
                    }
                }
                
                // The table has changed, so the insert slot is searched for again.
                index = findInsertIndex(h1);
            }

            this.size++;
            int resultGrowth = this.growthLeft;
            // growthLeft drops only when the slot was empty (128), not when a deleted slot is
            // reused.
            this.growthLeft = resultGrowth - (((this.control[index >> 3] >> ((index & 7) << 3)) & 0xFF) == 128 ? 1 : 0);
            this.control[index >> 3] = (this.control[index >> 3] & ~(0xFFL << ((index & 7) << 3))) | (((long)h2) << ((index & 7) << 3));
            this.control[(((index - 7) & this.mask) + (this.mask & 7)) >> 3] = this.control[index >> 3]; // guard
            keys[index] = value;
            return;
        }
    }

    /**
     * Clears deleted markers without new arrays. First each full byte becomes 0xFE and each empty
     * or deleted byte becomes 0x80, so 0xFE now means a key not yet placed. Each such key then
     * moves to the first free slot on its probe path, and growthLeft is finally recounted from
     * size.
     */
    private void rehashInPlace() {
        long[] ctrl = this.control;
        int m = this.mask;
        long[] keys = this.keys;
        long C = 0x8080808080808080L;
        for (int i = 0; i < (m + 7) >> 3; i++) {
            // Working per byte, with x as the byte's high bit: (~x) + (x >>> 7) gives 0x7F + 1 =
            // 0x80 when the bit is set and 0xFF + 0 = 0xFF when it is clear. The & 0xFE then turns
            // 0xFF into 0xFE, and no carry crosses into the next byte.
            ctrl[i] = 0xFEFEFEFEFEFEFEFEL & ~(ctrl[i] & C) + ((ctrl[i] & C) >>> 7);
        }
        // Puts the sentinel back in the top byte of the second-to-last word and refreshes the
        // mirrored word from word 0.
        int last = ArraysExt.lastIndex(ctrl) - 1;
        ctrl[last] = (ctrl[last] & 0xFFFFFFFFFFFFFFL) | 0xFF00000000000000L;
        ctrl[last + 1] = ctrl[0];

        int i = 0;
        while (i != m) {
            // Only slots still marked 0xFE hold a key waiting to be placed; empty slots and slots
            // that already have their h2 back are skipped.
            if ((ctrl[i >> 3] >> ((i & 7) << 3) & 0xFF) == 128 || (ctrl[i >> 3] >> ((i & 7) << 3) & 0xFF) != 254) {
                i++;
                continue;
            }
            long val = keys[i];
            int h = Long.hashCode(val) * -862048943;
            int hh = h ^ (h << 16);
            int h1 = hh >>> 7;
            int idx = findInsertIndex(h1);
            int target = h1 & m;
            int diff = ((idx - target) & m);
            // When the old and new slots fall in the same group of eight, counted from the key's
            // start slot, one probe reaches both, so the key stays where it is and only gets its
            // h2 byte back.
            if (diff / 8 == ((i - target) & m) / 8) {
                int th2 = hh & 127;
                ctrl[i >> 3] = (ctrl[i >> 3] & ~(0xFFL << ((i & 7) << 3))) | ((long)th2 << ((i & 7) << 3));
                // Keeps the last word matching word 0 for wrapped reads, with its top byte set to
                // empty.
                ctrl[ctrl.length - 1] = (ctrl[0] & 0xFFFFFFFFFFFFFFL) | 0x8000000000000000L;
            } else {
                boolean wasEmpty = (ctrl[idx >> 3] >> ((idx & 7) << 3) & 0xFF) == 128;
                int th2 = hh & 127;
                int idxByte = (idx >> 3);
                int bitShift = ((idx & 7) << 3);
                ctrl[idxByte] = (ctrl[idxByte] & ~(0xFFL << bitShift)) | ((long)th2 << bitShift);
                int currByte = (i >> 3);
                int currBitShift = ((i & 7) << 3);
                if (wasEmpty) {
                    ctrl[currByte] = (ctrl[currByte] & ~(0xFFL << currBitShift)) | (128L << currBitShift);
                    keys[idx] = keys[i];
                    keys[i] = 0L;
                } else {
                    long val2 = keys[idx];
                    keys[idx] = keys[i];
                    keys[i] = val2;
                    // The target held another key that was not yet placed. After the swap, slot i
                    // keeps 0xFE, and i-- makes the loop handle the key that was swapped in.
                    i--;
                }
                ctrl[ctrl.length - 1] = (ctrl[0] & 0xFFFFFFFFFFFFFFL) | 0x8000000000000000L;
            }
            i++;
        }
        growthLeft = HashTables.maxLoad(m) - this.size;
    }

    public final void remove(long value) {
        int hash = Long.hashCode(value) * -862048943;
        int hash2 = hash ^ (hash << 16);
        int h1 = hash2 >>> 7;
        int h2 = hash2 & 127;
        int mask = this.mask;
        int pos = h1 & mask;
        int step = 0;
        
        probe:
        while (true) {
            long[] control = this.control;
            long word = control[pos >> 3] >>> ((pos & 7) << 3);
            int shift = ((pos & 7) << 3);
            word |= (control[(pos >> 3) + 1] << (64 - shift)) & (-(long) shift >> 63);
            
            long match = word ^ (h2 * 0x0101010101010101L);
            long matchMask = ~match & (match - 0x0101010101010101L) & 0x8080808080808080L;
            
            int index;
            while (true) {
                if (matchMask != 0) {
                    index = (pos + (Long.numberOfTrailingZeros(matchMask) >> 3)) & mask;
                    if (keys[index] == value) break;
                    matchMask &= matchMask - 1;
                } else {
                    // If the value is absent, nothing changes.
                    if ((word & (~word << 6) & 0x8080808080808080L) != 0) {
                        return; // not found
                    }
                    step += 8;
                    pos = (pos + step) & mask;
                    continue probe;
                }
            }
            
            size--;
            // The slot is marked deleted rather than empty so that later probes keep going past
            // it. size drops, but growthLeft stays as it is until a rehash recounts it.
            this.control[index >> 3] = (this.control[index >> 3] & ~(0xFFL << ((index & 7) << 3))) | (0xFEL << ((index & 7) << 3));
            this.control[(((index - 7) & this.mask) + (this.mask & 7)) >> 3] = this.control[index >> 3]; // guard
            return;
        }
    }

    /**
     * Two sets are equal when their sizes match and every key in this set's full slots is in the
     * other. With equal sizes this means the same keys, whatever the capacity or slot layout.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof LongHashSet)) return false;
        LongHashSet other = (LongHashSet) o;
        if (other.size != this.size) return false;

        long[] keys = this.keys;
        long[] ctrl = this.control;
        int last = ctrl.length - 2;
        if (last < 0) return true;

        for (int i = 0; i <= last; i++) {
            long word = ctrl[i];
            // Skips words whose eight bytes are all empty or deleted.
            if ((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L) {
                // count is 8 for every word except the last, where it is 7 so the sentinel byte is
                // left out. With three words (mask 15), word 0 covers slots 0–7, word 1 covers
                // slots 8–14, and the mirrored word is never read.
                int count = 8 - (~(i - last) >>> 31);
                for (int j = 0; j < count; j++) {
                    if ((word & 0xFF) < 128) {
                        if (!other.contains(keys[(i << 3) + j])) return false;
                    }
                    word >>= 8;
                }
                if (count != 8) break;
            }
        }
        return true;
    }

    /**
     * Sums Long.hashCode of every key, so the result does not depend on slot order and equal sets
     * give equal values.
     */
    @Override
    public final int hashCode() {
        long[] keys = this.keys;
        long[] ctrl = this.control;
        int last = ctrl.length - 2;
        if (last < 0) return 0;
        int h = 0;
        for (int i = 0; i <= last; i++) {
            long word = ctrl[i];
            if ((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L) {
                int count = 8 - (~(i - last) >>> 31);
                for (int j = 0; j < count; j++) {
                    if ((word & 0xFF) < 128) {
                        h += Long.hashCode(keys[(i << 3) + j]);
                    }
                    word >>= 8;
                }
                if (count != 8) break;
            }
        }
        return h;
    }

    /**
     * Lists the keys in slot order, for example [3, 17], using the same word scan as equals.
     */
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("[");
        long[] keys = this.keys;
        long[] ctrl = this.control;
        int last = ctrl.length - 2;
        if (last >= 0) {
            int len = 0;
            for (int i = 0; i <= last; i++) {
                long word = ctrl[i];
                if ((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L) {
                    int count = 8 - (~(i - last) >>> 31);
                    for (int j = 0; j < count; j++) {
                        if ((word & 0xFF) < 128) {
                            long elem = keys[(i << 3) + j];
                            if (len == -1) {
                                sb.append("...");
                                return sb.toString();
                            }
                            if (len != 0) sb.append(", ");
                            sb.append(elem);
                            len++;
                        }
                        word >>= 8;
                    }
                    if (count != 8) break;
                }
            }
        }
        sb.append("]");
        return sb.toString();
    }
}
