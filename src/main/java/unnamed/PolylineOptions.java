/*
 * Holds the drawing settings of one polyline and writes them to a Parcel as field numbers 2
 * through 13, between an object header's begin and finish calls. Both constructors start from the
 * same defaults. The full constructor then overwrites them, except that null caps and null style
 * spans keep the defaults. CREATOR is the factory the platform uses to rebuild instances from a
 * Parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

/**
 * Defines a set of options for a polyline, including the points, the width, the color and the caps.
 */
@SuppressWarnings("unused")
public final class PolylineOptions extends SafeParcelableBase {
    public float width;
    public int color;
    public float zIndex;
    public boolean visible;
    public boolean geodesic;
    public boolean clickable;
    public LineCap startCap;
    public LineCap endCap;
    public int jointType;
    public List pattern;
    public List styleSpans;
    public final List points;
    public static final Parcelable.Creator<PolylineOptions> CREATOR = new PolylineOptionsCreator();

    public PolylineOptions() {
        this.width = 10.0f;
        this.color = -16777216;
        this.zIndex = 0.0f;
        this.visible = true;
        this.geodesic = false;
        this.clickable = false;
        this.startCap = new DefaultCap();
        this.endCap = new DefaultCap();
        this.jointType = 0;
        this.pattern = null;
        this.styleSpans = new ArrayList();
        this.points = new ArrayList();
    }

    /**
     * Width, color, zIndex, the three flags and jointType are always overwritten, so only the cap
     * and style span defaults survive. points, and the spans argument stored as pattern, are kept
     * as given, including null.
     */
    public PolylineOptions(ArrayList points, float width, int color, float zIndex, boolean visible, boolean geodesic, boolean clickable, LineCap startCap, LineCap endCap, int jointType, ArrayList spans, ArrayList styleSpans) {
        this.width = 10.0f;
        this.color = -16777216;
        this.zIndex = 0.0f;
        this.visible = true;
        this.geodesic = false;
        this.clickable = false;
        this.startCap = new DefaultCap();
        this.endCap = new DefaultCap();
        this.jointType = 0;
        this.pattern = null;
        this.styleSpans = new ArrayList();
        this.width = width;
        this.color = color;
        this.zIndex = zIndex;
        this.visible = visible;
        this.geodesic = geodesic;
        this.clickable = clickable;
        if (startCap != null) this.startCap = startCap;
        if (endCap != null) this.endCap = endCap;
        this.jointType = jointType;
        this.pattern = spans;
        if (styleSpans != null) this.styleSpans = styleSpans;

        this.points = points;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // finishObjectHeader needs the value that beginObjectHeader returns, so every field write
        // must stay between these two calls.
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeTypedList(parcel, 2, this.points);
        float width = this.width;
        // Each fixed-size value is preceded by a header giving its field number and size 4.
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeFloat(width);
        int color = this.color;
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(color);
        float zIndex = this.zIndex;
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeFloat(zIndex);
        boolean visible = this.visible;
        ParcelWriter.writeHeader(parcel, 6, 4);
        // Booleans are written as int 1 or 0, each under its own header.
        parcel.writeInt(visible ? 1 : 0);
        boolean geodesic = this.geodesic;
        ParcelWriter.writeHeader(parcel, 7, 4);
        parcel.writeInt(geodesic ? 1 : 0);
        boolean clickable = this.clickable;
        ParcelWriter.writeHeader(parcel, 8, 4);
        parcel.writeInt(clickable ? 1 : 0);
        // Caps are written through asParcelable, so startCap and endCap must be non-null here.
        // Both constructors leave them non-null.
        ParcelWriter.writeParcelable(parcel, 9, this.startCap.asParcelable(), flags);
        ParcelWriter.writeParcelable(parcel, 10, this.endCap.asParcelable(), flags);
        int jointType = this.jointType;
        ParcelWriter.writeHeader(parcel, 11, 4);
        parcel.writeInt(jointType);
        ParcelWriter.writeTypedList(parcel, 12, this.pattern);
        List list = this.styleSpans;
        // Builds new spans instead of changing the stored ones, so styleSpans itself is left as it
        // was. Colors, stamp and segments carry over from each original span.
        ArrayList converted = new ArrayList(list.size());
        // Each span is written with this polyline's width and visibility.
        for (Object o : list) {
            StyleSpan span = (StyleSpan) o;
            StrokeStyle style = span.style;
            float styleWidth = style.width;
            Pair<Integer, Integer> colors = new Pair<>(style.startColor, style.endColor);
            int intValue = colors.first;
            int intValue2 = colors.second;
            StrokeStyle style2 = new StrokeStyle(this.width,
                    intValue,
                    intValue2,
                    this.visible,
                    style.stamp);
            converted.add(new StyleSpan(style2, span.segments));
        }
        ParcelWriter.writeTypedList(parcel, 13, converted);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
