/*
 * Holds one shared text style, built once at class load by copying TextStyle2.DEFAULT.
 */
package unnamed;

public final class DefaultConfig {
    public static final TextStyle2 DEFAULT_SETTINGS;

    static {
        LineHeightStyle system = new LineHeightStyle(LineHeightStyle.AlignmentValue.DEFAULT, 0, 0);
        // The copy carries the default platform option and the line height style built above.
        TextStyle2 c = TextStyle2.copy(TextStyle2.DEFAULT, 0L, 0L, null, null, 0L, null, 0, 0L, PlatformStyleOption.DEFAULT, system, 15204351);
        DEFAULT_SETTINGS = c;
    }
}
