/*
 * Parses a color from JSON numbers, given bare or wrapped in an array, into a packed ARGB integer.
 * The alpha component is optional and defaults to fully opaque.
 */
package unnamed;

import android.graphics.Color;

public final class ColorTypeAdapter implements JsonValueParser {
    public static final ColorTypeAdapter INSTANCE = new ColorTypeAdapter();

    @Override
    public final Object read(JsonTokenReader reader, float scale) {
        boolean isArray = reader.peek() == JsonTokenReader.Token.BEGIN_ARRAY;
        if (isArray) {
            reader.beginArray();
        }
        double r = reader.nextDouble();
        double g = reader.nextDouble();
        double b = reader.nextDouble();
        double a = 1.0d;
        // Alpha is read only when another number follows the three channels.
        if (reader.peek() == JsonTokenReader.Token.NUMBER) {
            a = reader.nextDouble();
        }
        if (isArray) {
            reader.endArray();
        }
        // When all three channels are at most 1 they are treated as fractions and scaled to 0–255,
        // e.g. 0.5 becomes 127 after the int cast. Alpha is scaled only in that case and only if
        // it is at most 1.
        if (r <= 1.0d && g <= 1.0d && b <= 1.0d) {
            r *= 255.0d;
            g *= 255.0d;
            b *= 255.0d;
            if (a <= 1.0d) {
                a *= 255.0d;
            }
        }
        return Integer.valueOf(Color.argb((int) a, (int) r, (int) g, (int) b));
    }
}
