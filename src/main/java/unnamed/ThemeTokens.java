/*
 * Fixed theme tokens that pair names with color keys (primary, on-surface, on-surface-variant,
 * secondary) and typography keys (large label, small headline, medium body).
 */
package unnamed;

public final class ThemeTokens {
    public static final ColorKey primaryColor = ColorKey.Primary;
    public static final TypographyKey labelStyle = TypographyKey.LabelLarge;
    public static final ColorKey onSurfaceColor = ColorKey.OnSurface;
    public static final TypographyKey headlineStyle = TypographyKey.HeadlineSmall;
    public static final ColorKey onSurfaceVariantColor = ColorKey.OnSurfaceVariant;
    public static final TypographyKey bodyStyle = TypographyKey.BodyMedium;
    public static final ColorKey secondaryColor = ColorKey.Secondary;
}
