/*
 * Font family base with shared constants (a platform default and four generic families, each given
 * a family name and a display label) plus the Resolver contract mapping family, weight, style and
 * synthesis to typeface state.
 */
package unnamed;

public abstract class FontFamily {
    public static final PlatformDefaultFamily Default = new PlatformDefaultFamily();
    public static final GenericFontFamily SansSerif = new GenericFontFamily("sans-serif", "FontFamily.SansSerif");
    public static final GenericFontFamily Serif = new GenericFontFamily("serif", "FontFamily.Serif");
    public static final GenericFontFamily Monospace = new GenericFontFamily("monospace", "FontFamily.Monospace");
    public static final GenericFontFamily Cursive = new GenericFontFamily("cursive", "FontFamily.Cursive");

    public interface Resolver {
        TypefaceState resolve(FontFamily fontFamily, FontWeight fontWeight, int fontStyle, int fontSynthesis);
    }
}
