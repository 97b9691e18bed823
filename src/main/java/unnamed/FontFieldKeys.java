/*
 * Holds one shared fq6.a option set built from four font field names.
 */
package unnamed;

public final class FontFieldKeys {
    public static final fq6.a FIELD_NAMES = fq6.a.a("fFamily", "fName", "fStyle", "ascent");
}
