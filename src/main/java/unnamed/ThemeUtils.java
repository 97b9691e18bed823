/*
 * Helpers that look up theme attributes, following references, and return the value, a boolean
 * with a fallback, or an exception naming the component and the missing attribute.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;

public final class ThemeUtils {
    public static TypedValue resolveThemeAttribute(Resources.Theme theme, int i) {
        TypedValue typedValue = new TypedValue();
        // The final true makes the theme follow references to the final value; an attribute that
        // does not resolve yields null.
        if (theme.resolveAttribute(i, typedValue, true)) {
            return typedValue;
        }
        return null;
    }

    public static boolean getBooleanThemeAttribute(Resources.Theme theme, int i, boolean z) {
        TypedValue resolveThemeAttribute = resolveThemeAttribute(theme, i);
        // Type 18 is TypedValue's boolean type; any other type, or a missing attribute, returns
        // the default z.
        return (resolveThemeAttribute == null || resolveThemeAttribute.type != 18) ? z : resolveThemeAttribute.data != 0;
    }

    public static TypedValue getThemeAttributeOrThrow(int i, Context context, String str) {
        TypedValue resolveThemeAttribute = resolveThemeAttribute(context.getTheme(), i);
        if (resolveThemeAttribute != null) {
            return resolveThemeAttribute;
        }
        // The message names the caller-supplied component and the attribute's resource name;
        // getResourceName itself throws if the id is unknown.
        throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", new Object[]{str, context.getResources().getResourceName(i)}));
    }

    public static TypedValue getViewThemeAttributeOrThrow(View view, int i) {
        // The view's canonical class name identifies which component needed the attribute.
        return getThemeAttributeOrThrow(i, view.getContext(), view.getClass().getCanonicalName());
    }
}
