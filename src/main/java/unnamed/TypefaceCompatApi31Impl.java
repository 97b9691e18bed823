/*
 * Builds a platform Font from font info when its URI names a system font family, meaning the
 * scheme is "systemfont" and the authority is the family name. The matching typeface's font is
 * returned as is or rebuilt with the requested variation settings. Every other case returns null.
 */
package unnamed;

import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.util.Objects;

public final class TypefaceCompatApi31Impl extends TypefaceCompatBaseImpl {

    @Override
    public final Font createFromFontInfo(FontInfo fontInfo) {
        Typeface typeface;
        Uri uri = fontInfo.uri;
        boolean equals = Objects.equals(uri.getScheme(), "systemfont");
        String fontVariationSettings = fontInfo.fontVariationSettings;
        String str = null;
        if (equals) {
            str = uri.getAuthority();
        }
        if (str != null) {
            // A family name that only resolves to the default typeface is treated as missing.
            Typeface create = Typeface.create(str, 0);
            Typeface defaultFromWeightStyle = Typeface.create(Typeface.DEFAULT, 0);
            if (create == null || create.equals(defaultFromWeightStyle)) {
                typeface = null;
            } else {
                typeface = create;
            }
            if (typeface != null) {
                Font font = TypefaceCompatUtil.getFontFromTypeface(typeface);
                if (font != null) {
                    // Null or empty variation settings leave the font untouched. Anything else
                    // goes through Font.Builder, and an IOException there is logged and returned
                    // as null.
                    if (TextUtils.isEmpty(fontVariationSettings)) {
                        return font;
                    }
                    try {
                        return new Font.Builder(font).setFontVariationSettings(fontVariationSettings).build();
                    } catch (IOException e) {
                        Log.e("TypefaceCompatApi31Impl", "Failed to clone Font instance. Fall back to provider font.");
                        return null;
                    }
                }
            }
        }
        return null;
    }
}
