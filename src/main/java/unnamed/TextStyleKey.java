/*
 * Gives an i7d equality and hashing over its fields instead of its identity. equals checks a, c
 * and g through li6.c, b through its own c method, and j through k23.c, and compares d, e, f, h
 * and i with ==. hashCode covers the same fields but goes down into b's span style field by field.
 */
package unnamed;

public final class TextStyleKey {
    public final i7d style;

    public TextStyleKey(i7d style) {
        this.style = style;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TextStyleKey) {
                i7d style = this.style;
                q10 text = style.a;
                i7d other = ((TextStyleKey) obj).style;
                // h and i are treated as objects by hashCode, so == here compares their
                // references, not their contents.
                if (li6.c(text, other.a) && style.b.c(other.b) && li6.c(style.c, other.c) && style.d == other.d
                        && style.e == other.e && style.f == other.f && li6.c(style.g, other.g) && style.h == other.h
                        && style.i == other.i && k23.c(style.j, other.j)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        i7d textStyle = this.style;
        // a's hash is held back and joins the total only at hash12, after all of b's span style
        // fields.
        int hashCode = textStyle.a.hashCode() * 31;
        v8d textStyle2 = textStyle.b;
        rfc spanStyle = textStyle2.a_4;
        long firstLong = spanStyle.b;
        g9d[] unitTypes = f9d.b;
        // Each nullable span style field adds 0 when null, and each step multiplies the running
        // total by 31.
        int hash1 = Long.hashCode(firstLong) * 31;
        g95 weight = spanStyle.c;
        int zero = 0;
        int hash2 = (hash1 + (weight != null ? weight.q : 0)) * 31;
        b95 styleValue = spanStyle.d;
        int hash3 = (hash2 + (styleValue != null ? Integer.hashCode(styleValue.a) : 0)) * 31;
        c95 synthesis = spanStyle.e;
        int hash4 = (hash3 + (synthesis != null ? Integer.hashCode(synthesis.a) : 0)) * 31;
        e85 family = spanStyle.f;
        int hash5 = (hash4 + (family != null ? family.hashCode() : 0)) * 31;
        String settings = spanStyle.g;
        int hash6 = fo.b((hash5 + (settings != null ? settings.hashCode() : 0)) * 31, 31, spanStyle.h);
        kr0 shift = spanStyle.i;
        int hash7 = (hash6 + (shift != null ? Float.hashCode(shift.a) : 0)) * 31;
        k6d transform = spanStyle.j;
        int hash8 = (hash7 + (transform != null ? transform.hashCode() : 0)) * 31;
        er7 locales = spanStyle.k;
        int hash9 = (hash8 + (locales != null ? locales.q.hashCode() : 0)) * 31;
        long secondLong = spanStyle.l;
        int colorMarker = q82.i;
        // The multiplier passed to fo.b here is 961, which is 31 times 31.
        int hash10 = fo.b(hash9, 961, secondLong);
        int hash11 = (textStyle2.b.hashCode() + hash10) * 31;
        xh9 platformStyle = textStyle2.c;
        // A null platformStyle adds zero, and a's held-back hash is added at this step.
        int hash12 = (hash11 + (platformStyle != null ? platformStyle.hashCode() : zero) + hashCode) * 31;
        int hash13 = w80.b((bi1.c(textStyle.c, hash12, 31) + textStyle.d) * 31, textStyle.e, 31);
        int hash14 = fj.a(textStyle.f, hash13, 31);
        int hash15 = (textStyle.g.hashCode() + hash14) * 31;
        int hash16 = (textStyle.h.hashCode() + hash15) * 31;
        int hash17 = (textStyle.i.hashCode() + hash16) * 31;
        // j is added last, with no further multiply.
        return Long.hashCode(textStyle.j) + hash17;
    }
}
