/*
 * Collects static helpers for three kinds of work: building and inspecting lists, keeping a
 * multimap in a HashSlotMap, and converting colours through XYZ with fixed matrices and a white
 * point. In the multimap, a key holds either one value or a ValueSet. The multimap helpers read
 * and write the map's keys, values and metadata arrays directly, so they depend on its slot
 * layout. The list helpers return SharedEmptyList or an immutable singleton for small results.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class CollectionFactory {
    public static final float[][] XYZ_TO_CAM_RGB = {new float[]{0.401288f, 0.650173f, -0.051461f}, new float[]{-0.250268f, 1.204414f, 0.045854f}, new float[]{-0.002079f, 0.048952f, 0.953127f}};
    public static final float[][] CAM_RGB_TO_XYZ = {new float[]{1.8620678f, -1.0112547f, 0.14918678f}, new float[]{0.38752654f, 0.62144744f, -0.00897398f}, new float[]{-0.0158415f, -0.03412294f, 1.0499644f}};
    public static final float[] WHITE_POINT_D65 = {95.047f, 100.0f, 108.883f};
    public static final float[][] SRGB_TO_XYZ = {new float[]{0.41233894f, 0.35762063f, 0.18051042f}, new float[]{0.2126f, 0.7152f, 0.0722f}, new float[]{0.01932141f, 0.11916382f, 0.9503448f}};

    /**
     * Adds value under key. A single stored value is promoted to a ValueSet when a different
     * instance arrives, while adding the same instance again keeps the single value. For example,
     * key k given a and then b ends holding a set {a, b}, and a later c grows that set in place.
     */
    public static final void addToMultiMap(HashSlotMap map, Object key, Object value) {
        Object existing;
        int index = map.findInsertIndex(key);
        boolean absent = index < 0;
        if (absent) {
            existing = null;
        } else {
            existing = map.values[index];
        }
        if (existing != null) {
            if (existing instanceof ValueSet) {
                ((ValueSet) existing).add(value);
                value = existing;
            } else if (existing != value) {
                ValueSet set = new ValueSet(null);
                set.add(existing);
                set.add(value);
                value = set;
            }
        }
        if (absent) {
            // a negative index holds the complement of the free slot
            int slot = ~index;
            map.keys[slot] = key;
            map.values[slot] = value;
        } else {
            map.values[index] = value;
        }
    }

    /**
     * Copies the varargs into a new mutable ArrayList; with no elements it returns an empty
     * ArrayList without wrapping the array.
     */
    public static ArrayList arrayListOf(Object... elements) {
        if (elements.length == 0) {
            return new ArrayList();
        }
        return new ArrayList(new ArrayCollection(elements, true));
    }

    /**
     * Binary searches the whole list, comparing with nulls first, and returns a match's index or
     * -(insertion point + 1) when absent. For example, searching 5 in [1, 3, 7] ends with low 2
     * and returns -3. The list must already be sorted by the same ordering.
     */
    public static int binarySearch(ArrayList list, Comparable comparable) {
        int size = list.size();
        list.getClass();
        checkSubRange(list.size(), size);
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int comparison = ComparableMathUtils.compareNullsFirst((Comparable) list.get(mid), comparable);
            if (comparison < 0) {
                low = mid + 1;
            } else {
                if (comparison <= 0) {
                    return mid;
                }
                high = mid - 1;
            }
        }
        return -(low + 1);
    }

    /**
     * Marks the builder read-only and returns it, or the shared EMPTY list when it holds no
     * elements.
     */
    public static GrowableList build(GrowableList builder) {
        builder.ensureMutable();
        builder.readOnly = true;
        return builder.length > 0 ? builder : GrowableList.EMPTY;
    }

    /**
     * Returns the size when the iterable is a Collection, otherwise the caller's fallback, without
     * iterating.
     */
    public static int sizeOf(Iterable iterable, int fallback) {
        iterable.getClass();
        return iterable instanceof Collection ? ((Collection) iterable).size() : fallback;
    }

    public static GrowableList createBuilder() {
        return new GrowableList(10);
    }

    /**
     * Builds the inclusive range 0..size-1 with step 1; for an empty collection this is 0..-1,
     * which holds no index.
     */
    public static IndexRange indicesOf(Collection collection) {
        collection.getClass();
        return new IndexRange(0, collection.size() - 1, 1);
    }

    public static int lastIndex(List list) {
        list.getClass();
        return list.size() - 1;
    }

    /**
     * Converts a lightness value to an ARGB colour: values below 1 or above 99 return fixed
     * colours. Otherwise X, Y and Z are all derived from the same f, using f cubed or its linear
     * segment, and scaled by the white point. For l = 50, f = 66 / 116 ≈ 0.569 and y = f³ ≈ 0.184.
     */
    public static int labToArgb(float l) {
        if (l < 1.0f) {
            return -16777216;
        }
        if (l > 99.0f) {
            return -1;
        }
        float f = (l + 16.0f) / 116.0f;
        float y = l > 8.0f ? f * f * f : l / 903.2963f;
        float x = f * f * f;
        // At or below this cube threshold, X and Z use the linear segment instead of f³.
        boolean cubed = x > 0.008856452f;
        if (!cubed) {
            x = ((f * 116.0f) - 16.0f) / 903.2963f;
        }
        float z = cubed ? f * f * f : ((f * 116.0f) - 16.0f) / 903.2963f;
        float[] whitePoint = WHITE_POINT_D65;
        return ColorMath.argbFromXyz(x * whitePoint[0], y * whitePoint[1], z * whitePoint[2]);
    }

    // converts an 8-bit sRGB channel to its linear value scaled to 0..100
    public static float linearized(int component) {
        // Inputs up to 0.04045 use the linear segment. For example, 128 gives 0.502, which is
        // above it, so ((0.502 + 0.055) / 1.055)^2.4 ≈ 0.216 and about 21.6 is returned.
        float normalized = component / 255.0f;
        return (normalized <= 0.04045f ? normalized / 12.92f : (float) Math.pow((normalized + 0.055f) / 1.055f, 2.4000000953674316)) * 100.0f;
    }

    public static List singletonListOf(Object element) {
        List list = Collections.singletonList(element);
        list.getClass();
        return list;
    }

    /**
     * A non-empty array is wrapped by Arrays.asList, so the fixed-size list is backed by the array
     * and writes through it change the array; an empty array yields the shared empty list.
     */
    public static List listOfArray(Object... elements) {
        elements.getClass();
        if (elements.length > 0) {
            List list = Arrays.asList(elements);
            list.getClass();
            return list;
        }
        return SharedEmptyList.INSTANCE;
    }

    /**
     * A null element gives the shared empty list rather than a list holding null.
     */
    public static List listOfNullable(Object element) {
        return element != null ? singletonListOf(element) : SharedEmptyList.INSTANCE;
    }

    /**
     * Same behaviour as arrayListOf.
     */
    public static ArrayList newArrayListVarargs(Object... elements) {
        if (elements.length == 0) {
            return new ArrayList();
        }
        return new ArrayList(new ArrayCollection(elements, true));
    }

    /**
     * Shrinks a zero-element list to the shared empty list and a one-element list to an immutable
     * singleton; larger lists are returned as they are.
     */
    public static final List trimToSmallList(List list) {
        int size = list.size();
        if (size == 0) {
            return SharedEmptyList.INSTANCE;
        }
        if (size != 1) {
            return list;
        }
        return singletonListOf(list.get(0));
    }

    /**
     * Checks the range from 0 to toIndex against size and reports a negative toIndex, or one above
     * size, through the failure helpers. binarySearch passes the list's own size as toIndex.
     */
    public static final void checkSubRange(int size, int toIndex) {
        if (toIndex < 0) {
            Checks.fail(MessageText.concat("fromIndex (0) is greater than toIndex (", toIndex, ")."));
        } else if (toIndex > size) {
            CameraSettings.fail(KeyFormatFactory.concat(toIndex, size, "toIndex (", ") is greater than size (", ")."));
        }
    }

    /**
     * Removes one value under key and reports whether anything was removed. A ValueSet loses the
     * value and the key is dropped once the set is empty; a single stored value is matched with
     * equals, and the key is dropped on a match.
     */
    public static final boolean removeFromMultiMap(HashSlotMap map, Object key, Object value) {
        Object stored = map.get(key);
        if (stored == null) {
            return false;
        }
        if (stored instanceof ValueSet) {
            ValueSet set = (ValueSet) stored;
            boolean removed = set.remove(value);
            if (removed && set.isEmpty()) {
                map.remove(key);
            }
            return removed;
        }
        if (!stored.equals(value)) {
            return false;
        }
        map.remove(key);
        return true;
    }

    /**
     * Removes value from every key by walking the metadata words group by group and visiting each
     * slot whose control byte is below 128. A slot is freed when its single value is the same
     * instance or when its set becomes empty.
     */
    public static final void removeValueFromAll(HashSlotMap map, Object value) {
        long[] metadata = map.metadata;
        int lastGroup = metadata.length - 2;
        if (lastGroup < 0) {
            return;
        }
        int group = 0;
        while (true) {
            // each metadata word carries one control byte for each of eight slots
            long word = metadata[group];
            // Groups whose word fails this mask test are skipped whole.
            if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                // Gives 8 for every group before lastGroup and 7 for lastGroup itself. Before it,
                // group - lastGroup is negative, its complement is non-negative and the shift
                // yields 0; at lastGroup the complement of 0 is -1 and the shift yields 1.
                int slotsInGroup = 8 - ((~(group - lastGroup)) >>> 31);
                for (int i = 0; i < slotsInGroup; i++) {
                    if ((255 & word) < 128) {
                        int slot = (group << 3) + i;
                        Object key = map.keys[slot];
                        Object stored = map.values[slot];
                        boolean remove;
                        if (stored instanceof ValueSet) {
                            ValueSet set = (ValueSet) stored;
                            set.remove(value);
                            remove = set.isEmpty();
                        } else {
                            remove = stored == value;
                        }
                        if (remove) {
                            map.removeValueAt(slot);
                        }
                    }
                    // Moves the next slot's control byte into the low eight bits.
                    word >>= 8;
                }
                // Only lastGroup scans fewer than eight slots, so this ends the walk after it.
                if (slotsInGroup != 8) {
                    return;
                }
            }
            if (group == lastGroup) {
                return;
            } else {
                group++;
            }
        }
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /**
     * Returns 0.5689655172413793 cubed times 100, about 18.42.
     */
    public static float cieEpsilon() {
        return (float) Math.pow(0.5689655172413793, 3.0) * 100.0f;
    }
}
