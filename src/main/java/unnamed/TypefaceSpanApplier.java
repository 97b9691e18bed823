/*
 * Three-argument callback that resolves a typeface for a style and sets it as a span from start to
 * end on the stored Spannable, returning upd.a.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;

public final class TypefaceSpanApplier implements xd5 {
    public final Spannable spannable;
    public final ft typefaceCache;

    public TypefaceSpanApplier(Spannable spannable, ft typefaceCache) {
        this.spannable = spannable;
        this.typefaceCache = typefaceCache;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        rfc style = (rfc) obj;
        int start = (Integer) obj2;
        int end = (Integer) obj3;
        e85 family = style.f;
        g95 weight = style.c;
        // Missing fields fall back to defaults (weight to g95.u, style code to 0, synthesis code
        // to 65535), so the resolver always gets concrete values.
        g95 resolvedWeight = weight == null ? g95.u : weight;
        b95 fontStyle = style.d;
        int styleCode = fontStyle != null ? fontStyle.a : 0;
        c95 synthesis = style.e;
        int synthesisCode = synthesis != null ? synthesis.a : 65535;
        gt state = (gt) this.typefaceCache.r;
        bnd result = state.e.a(family, resolvedWeight, styleCode, synthesisCode);
        Typeface typeface;
        // Only a bnd.b result holds the typeface directly in q; any other result is pushed onto
        // state.j as a new wmd linked to the previous head, and that node's c value is used,
        // throwing if null.
        if (!(result instanceof bnd.b)) {
            wmd previous = state.j;
            Object resolvedValue = (state.j = new wmd(result, previous)).c;
            resolvedValue.getClass();
            typeface = (Typeface) resolvedValue;
        } else {
            Object cachedValue = ((bnd.b) result).q;
            cachedValue.getClass();
            typeface = (Typeface) cachedValue;
        }
        cnd span = new cnd(typeface);
        this.spannable.setSpan(span, start, end, 33);
        return upd.a;
    }
}
