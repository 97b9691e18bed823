/*
 * Holds a table of float keys mapped to int values and resamples it at new locations. Points
 * between keys get a blend of the two neighbouring values, and points outside the key range are
 * clamped to the end values.
 */
package unnamed;

import java.util.Arrays;

public final class InterpolationTable {
    /**
     * Must be sorted ascending for binarySearch and be as long as values.
     */
    public final float[] keys;
    public final int[] values;

    public InterpolationTable(float[] keys, int[] values) {
        this.keys = keys;
        this.values = values;
    }

    /**
     * Builds a new table keyed by the given locations array itself; for example keys [0,1] and
     * location 0.25 give insertion point 1 and fraction 0.25 for blendColors.
     */
    public final InterpolationTable interpolate(float[] locations) {
        int[] result = new int[locations.length];
        int length = locations.length;
        for (int i = 0; i < length; i++) {
            float location = locations[i];
            int index = Arrays.binarySearch(this.keys, location);
            if (index >= 0) {
                result[i] = this.values[index];
            } else {
                // binarySearch encodes a miss as -(insertionPoint)-1, so this recovers the index
                // of the first larger key.
                int insertionPoint = -(index + 1);
                if (insertionPoint == 0) {
                    result[i] = this.values[0];
                } else {
                    int[] valueArray = this.values;
                    if (insertionPoint == valueArray.length) {
                        result[i] = valueArray[valueArray.length - 1];
                    } else {
                        float[] keyArray = this.keys;
                        float lerp = (location - keyArray[insertionPoint - 1]) / (keyArray[insertionPoint] - keyArray[insertionPoint - 1]);
                        result[i] = SelectionMath.blendColors(lerp, this.values[insertionPoint - 1], valueArray[insertionPoint]);
                    }
                }
            }
        }
        return new InterpolationTable(locations, result);
    }

    /**
     * Overwrites entries in place without resizing; the count comes from other.values, so this
     * table's arrays must be at least that long.
     */
    public final void copyFrom(InterpolationTable other) {
        int i = 0;
        float[] otherKeys = other.keys;
        int[] otherValues = other.values;
        int length = otherValues.length;
        while (i < length) {
            float f = otherKeys[i];
            this.keys[i] = f;
            this.values[i] = otherValues[i];
            i++;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null && InterpolationTable.class == obj.getClass()) {
                InterpolationTable interpolationTable = (InterpolationTable) obj;
                if (Arrays.equals(this.keys, interpolationTable.keys) && Arrays.equals(this.values, interpolationTable.values)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return (Arrays.hashCode(this.keys) * 31) + Arrays.hashCode(this.values);
    }
}
