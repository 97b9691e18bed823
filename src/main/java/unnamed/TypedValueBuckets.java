/*
 * Splits a list of TintedValue items into ten lists by the runtime type of each item's value:
 * integers, points, floats, scales, color filters, object arrays, typefaces, bitmaps, char
 * sequences and paths. Each bucket comes from its own pass over the whole input, so items keep
 * their input order and the input list is only read. Items whose value matches none of these
 * types, including null values, appear in no bucket.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.List;

public final class TypedValueBuckets {

    public final ArrayList arrays;

    public final ArrayList bitmaps;

    public final ArrayList charSequences;

    public final ArrayList colorFilters;

    public final ArrayList floats;

    public final ArrayList integers;

    public final ArrayList paths;

    public final ArrayList points;

    public final ArrayList typefaces;

    public final ArrayList scales;

    public TypedValueBuckets() {
        throw null;
    }

    public TypedValueBuckets(List<? extends TintedValue<?>> list) {
        ArrayList integerList = new ArrayList<>();
        // Each element is cast to TintedValue, so a foreign element throws ClassCastException and
        // a null element throws NullPointerException.
        for (Object item : list) {
            // Only boxed Integer values count; a Long or Short value matches no bucket.
            if (((TintedValue<?>) item).value instanceof Integer) {
                integerList.add(item);
            }
        }
        ArrayList pointList = new ArrayList<>();
        for (Object item : list) {
            if (((TintedValue<?>) item).value instanceof PointF) {
                pointList.add(item);
            }
        }
        ArrayList floatList = new ArrayList<>();
        for (Object item : list) {
            if (((TintedValue<?>) item).value instanceof Float) {
                floatList.add(item);
            }
        }
        ArrayList scaleList = new ArrayList<>();
        for (Object item : list) {
            if (((TintedValue<?>) item).value instanceof ScaleValue) {
                scaleList.add(item);
            }
        }
        ArrayList colorFilterList = new ArrayList<>();
        for (Object item : list) {
            if (((TintedValue<?>) item).value instanceof ColorFilter) {
                colorFilterList.add(item);
            }
        }
        ArrayList arrayList = new ArrayList<>();
        for (Object item : list) {
            // Arrays of reference types such as String[] land here, while primitive arrays such as
            // int[] match no bucket.
            if (((TintedValue<?>) item).value instanceof Object[]) {
                arrayList.add(item);
            }
        }
        ArrayList typefaceList = new ArrayList<>();
        for (Object item : list) {
            if (((TintedValue<?>) item).value instanceof Typeface) {
                typefaceList.add(item);
            }
        }
        ArrayList bitmapList = new ArrayList<>();
        for (Object item : list) {
            if (((TintedValue<?>) item).value instanceof Bitmap) {
                bitmapList.add(item);
            }
        }
        ArrayList charSequenceList = new ArrayList<>();
        for (Object item : list) {
            // Any CharSequence counts, so String and StringBuilder values both land here.
            if (((TintedValue<?>) item).value instanceof CharSequence) {
                charSequenceList.add(item);
            }
        }
        ArrayList pathList = new ArrayList<>();
        for (Object item : list) {
            if (((TintedValue<?>) item).value instanceof Path) {
                pathList.add(item);
            }
        }
        // Example: values 5, "abc" and 1.5f put one item each into integers, charSequences and
        // floats and leave the other seven lists empty.
        this.integers = integerList;
        this.points = pointList;
        this.floats = floatList;
        this.scales = scaleList;
        this.colorFilters = colorFilterList;
        this.arrays = arrayList;
        this.typefaces = typefaceList;
        this.bitmaps = bitmapList;
        this.charSequences = charSequenceList;
        this.paths = pathList;
    }
}
