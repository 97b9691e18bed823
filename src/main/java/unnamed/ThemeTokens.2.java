/*
 * Exposes the app tokens' color scheme as a static field, read once when the class initializes.
 */
package unnamed;

public final class ThemeTokens {
    public static final ThemeColorScheme primaryColorScheme = AppTokens.INSTANCE.colorScheme;
}
