/*
 * Reads one record from an fq6 reader into a new m84. After p(), it loops while z() is true, looks
 * each name up in FIELD_NAMES through R(), and stores the value for the returned index in the
 * matching local; names that don't match go through Y() and Z(). After v(), every local is copied
 * into the m84. So fields that never appear keep their start values: null text and boxes, CENTER
 * justification, zero numbers and colours, and strokeOverFill true.
 */
package unnamed;

import android.graphics.PointF;

public final class TextStyleReader implements dyd {
    public static final TextStyleReader INSTANCE = new TextStyleReader();
    /**
     * The switch cases follow this order, "t" at 0 through "sz" at 12, so reordering the names
     * means renumbering the cases.
     */
    public static final fq6.a FIELD_NAMES = fq6.a.a("t", "f", "s", "j", "tr", "lh", "ls", "fc", "sc", "sw", "of", "ps", "sz");

    @Override
    public final Object c(fq6 reader, float scale) {
        reader.p();
        String text = null;
        m84.a defaultJustification = m84.a.CENTER;
        m84.a justification = defaultJustification;
        String fontName = null;
        float size = 0.0f;
        int tracking = 0;
        float lineHeight = 0.0f;
        float baselineShift = 0.0f;
        int color = 0;
        int strokeColor = 0;
        float strokeWidth = 0.0f;
        PointF boxPosition = null;
        PointF boxSize = null;
        boolean strokeOverFill = true;
        while (reader.z()) {
            switch (reader.R(FIELD_NAMES)) {
                case 0:
                    text = reader.M();
                    break;
                case 1:
                    fontName = reader.M();
                    break;
                case 2:
                    // size is stored as read; only the two box points are multiplied by scale.
                    size = (float) reader.H();
                    break;
                case 3:
                    int index = reader.L();
                    // Out-of-range values fall back to the centered justification.
                    if (index <= 2 && index >= 0) {
                        justification = m84.a.values()[index];
                    } else {
                        justification = defaultJustification;
                    }
                    break;
                case 4:
                    // Tracking is read as an int through L(), unlike the float fields read through
                    // H().
                    tracking = reader.L();
                    break;
                case 5:
                    lineHeight = (float) reader.H();
                    break;
                case 6:
                    baselineShift = (float) reader.H();
                    break;
                case 7:
                    color = yq6.a(reader);
                    break;
                case 8:
                    strokeColor = yq6.a(reader);
                    break;
                case 9:
                    strokeWidth = (float) reader.H();
                    break;
                case 10:
                    strokeOverFill = reader.E();
                    break;
                case 11:
                    reader.m();
                    // Java evaluates arguments left to right, so the first H() value becomes x.
                    // With values 10 and 20 and scale 2, the point is (20, 40).
                    boxPosition = new PointF(((float) reader.H()) * scale, ((float) reader.H()) * scale);
                    reader.s();
                    break;
                case 12:
                    reader.m();
                    boxSize = new PointF(((float) reader.H()) * scale, ((float) reader.H()) * scale);
                    reader.s();
                    break;
                default:
                    reader.Y();
                    reader.Z();
                    break;
            }
        }
        reader.v();
        // The m84 is built with 0 and then filled one field at a time from the parsed locals.
        m84 document = new m84(0);
        document.a = text;
        document.b = fontName;
        document.c = size;
        document.d = justification;
        document.e = tracking;
        document.f = lineHeight;
        document.g = baselineShift;
        document.h = color;
        document.i = strokeColor;
        document.j = strokeWidth;
        document.k = strokeOverFill;
        document.l = boxPosition;
        document.m = boxSize;
        return document;
    }
}
