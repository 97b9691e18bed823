/*
 * Parcelable holder for a list of entries, which can be encoded to JSON, compared regardless of
 * order and written to a parcel. equals and hashCode both treat the list as a set, so the two stay
 * consistent. CREATOR rebuilds instances from parcels.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public final class UvmEntries extends ParcelableBase {
    public static final Parcelable.Creator<UvmEntries> CREATOR;
    public final List entries;

    static {
        CREATOR = new UvmEntriesCreator();
    }

    public UvmEntries(ArrayList val) {
        this.entries = val;
    }

    public final JSONArray toJson() {
        JSONArray array = new JSONArray();
        List entries = this.entries;
        // A null list encodes as an empty array, not as null.
        if (entries == null) {
            return array;
        }
        try {
            for (int i = 0; i < entries.size(); i++) {
                UvmEntry entry = (UvmEntry) entries.get(i);
                JSONArray entryArray = new JSONArray();
                entryArray.put(entry.methodCode);
                entryArray.put(entry.protectionCode);
                entryArray.put(entry.methodCode);
                // Each entry becomes a nested array stored at index i of the outer array.
                array.put(i, entryArray);
            }
            return array;
        } catch (JSONException e) {
            // On JSONException it logs and returns null, so callers must handle null.
            Logs.error("Error encoding UvmEntries to JSON object", e);
            return null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof UvmEntries)) {
            return false;
        }
        List otherEntries = ((UvmEntries) other).entries;
        List entries = this.entries;
        // Two null lists are equal; a null list and a non-null list are not.
        if (entries == null && otherEntries == null) {
            return true;
        }
        // Mutual containsAll ignores order and duplicates: [a, a, b] equals [b, a].
        return entries != null && otherEntries != null && entries.containsAll(otherEntries)
                && otherEntries.containsAll(entries);
    }

    @Override
    public final int hashCode() {
        Object entrySet = null;
        Object[] values = new Object[1];
        List entries = this.entries;
        if (entries != null) {
            // Hashing the entries as a HashSet matches the order-insensitive equals: [a, b] and
            // [b, a] hash alike.
            entrySet = new HashSet(entries);
        }

        values[0] = entrySet;
        // Arrays.hashCode of one element gives 31 plus that element's hash, or 31 for a null list.
        return Arrays.hashCode(values);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // begin returns a handle that finish needs, so the list must be written between the two
        // calls.
        int h = ParcelWriter.begin(out, 20293);
        ParcelWriter.writeList(out, 1, this.entries);
        ParcelWriter.finish(out, h);
    }
}
