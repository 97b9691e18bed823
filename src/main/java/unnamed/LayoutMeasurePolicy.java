/*
 * Measures a text layout against the incoming constraints. It reuses the paragraph cached in the
 * ek7 state when its recorded inputs still match, and builds a new wh8 paragraph otherwise. The
 * delegate's intrinsics in layoutState.a.j must already exist; when they are missing, both methods
 * report through g5.c. A changed result is stored in layoutState.i, clears p, is passed to
 * onLayoutChanged and triggers x73.f. Each measure also publishes a minimum height in dp to
 * layoutState.g and returns the size with two alignment lines.
 */
package unnamed;

import java.util.List;

public final class LayoutMeasurePolicy implements a78 {

    public final ek7 layoutState;
    public final hd5<j7d, upd> onLayoutChanged;
    public final f6d textStyle;
    public final vx8 fontFamilyResolver;
    public final ay3 density;
    public final int maxLines;

    public LayoutMeasurePolicy(ek7 layoutState, hd5<? super j7d, upd> onLayoutChanged, f6d textStyle, vx8 fontFamilyResolver, ay3 density, int maxLines) {
        this.layoutState = layoutState;
        this.onLayoutChanged = (hd5<j7d, upd>) onLayoutChanged;
        this.textStyle = textStyle;
        this.fontFamilyResolver = fontFamilyResolver;
        this.density = density;
        this.maxLines = maxLines;
    }

    @Override
    public final int maxIntrinsicWidth(bi6 scope, List<? extends ai6> list, int height) {
        ek7 layoutState = this.layoutState;
        // The current layout direction is passed to the delegate before its intrinsics are read.
        layoutState.a.a(scope.getLayoutDirection());
        xh8 intrinsics = layoutState.a.j;
        if (intrinsics != null) {
            return h1d.a(intrinsics.c());
        }
        // If g5.c returns, the intrinsic width falls back to 0.
        g5.c("layoutIntrinsics must be called first");
        return 0;
    }

    @Override
    public final b78 measure_3p2s80s(c78 c, List<? extends v68> list, long constraints) {
        ek7 layoutState = this.layoutState;
        ddc ddc1 = ((ddc.a) null).a();
        hd5<Object, upd> function1 = null;
        if (ddc1 != null)
            function1 = ddc1.e();
        ddc ddc2 = ((ddc.a) null).b(ddc1);
        k7d cached;
        try {
            cached = layoutState.d();
        } finally {
            ((ddc.a) null).d(ddc1, ddc2, function1);
        }
        j7d layoutInput;
        // Without a cached layout, layoutInput stays null and a new paragraph is always built.
        if (cached != null) {
            layoutInput = cached.a;
        } else {
            layoutInput = null;
        }
        g1d delegate = layoutState.a;
        h77 layoutDirection = c.getLayoutDirection();
        int overflow = delegate.f;
        boolean softWrap = delegate.e;
        int lineLimit = delegate.c;
        j7d layoutResult;
        reuse: {
            if (layoutInput != null) {
                wh8 paragraph = layoutInput.b;
                i7d input = layoutInput.a;
                // A paragraph whose a.a() is true is never reused.
                if (!paragraph.a.a()) {
                    // Apart from equal text inputs, the minimum width must match. Maximum width
                    // and height must also match unless softWrap is off and overflow is not 2; for
                    // example, with softWrap false and overflow 1, any new maximum still reuses.
                    long oldConstraints = input.j;
                    // the previous layout can be reused when nothing it depends on has changed
                    if (li6.c(input.a, delegate.a) && input.b.c(delegate.b) && li6.c(input.c, delegate.i)
                            && input.d == lineLimit && input.e == softWrap && input.f == overflow
                            && li6.c(input.g, delegate.g) && input.h == layoutDirection && li6.c(input.i, delegate.h)
                            && k23.k(constraints) == k23.k(oldConstraints)
                            && (!softWrap && overflow != 2
                            || k23.i(constraints) == k23.i(oldConstraints) && k23.h(constraints) == k23.h(oldConstraints))) {
                        // The reused input keeps the old fields, except that it takes the
                        // delegate's current b and the new constraints.
                        i7d newInput = new i7d(input.a, delegate.b, input.c, input.d, input.e, input.f, input.g, input.h, input.i, constraints);
                        int width = h1d.a(paragraph.d);
                        // Width goes in the high 32 bits and height in the low 32; for example,
                        // width 100 and height 20 pack to (100 << 32) | 20 before m23.d fits it to
                        // the constraints.
                        long size = m23.d(constraints, h1d.a(paragraph.e) & 0xffffffffL | (long) width << 32);
                        layoutResult = new j7d(newInput, paragraph, size);
                        break reuse;
                    }
                }
            }
            // The delegate is updated with the current direction before its intrinsics are read
            // for the new paragraph.
            delegate.a(layoutDirection);
            int minWidth = k23.k(constraints);
            int maxWidth;
            // Non-wrapping text without overflow 2, or constraints where k23.e is false, gets
            // Integer.MAX_VALUE as its width bound.
            if (!softWrap && overflow != 2 || !k23.e(constraints)) {
                maxWidth = Integer.MAX_VALUE;
            } else {
                maxWidth = k23.i(constraints);
            }
            // Non-wrapping text with overflow 2 is limited to one line; otherwise the delegate's
            // line limit c applies.
            int lines = !softWrap && overflow == 2 ? 1 : lineLimit;
            // When the minimum and maximum differ, the intrinsic width goes with both bounds
            // through m0a.g; with equal bounds, for example 200 and 200, the width stays 200.
            if (minWidth != maxWidth) {
                xh8 intrinsics = delegate.j;
                if (intrinsics == null) {
                    g5.c("layoutIntrinsics must be called first");
                    return null;
                }
                maxWidth = m0a.g(h1d.a(intrinsics.c()), minWidth, maxWidth);
            }
            xh8 intrinsics = delegate.j;
            if (intrinsics == null) {
                g5.c("layoutIntrinsics must be called first");
                return null;
            }
            // The paragraph's constraints are built from 0, maxWidth, 0 and the incoming k23.h
            // value.
            long childConstraints = ((k23.a) null).b(0, maxWidth, 0, k23.h(constraints));
            wh8 paragraph = new wh8(intrinsics, childConstraints, lines, delegate.f);
            // Same packing as the reuse path: width in the high 32 bits, height in the low 32.
            long size = m23.d(constraints, (long) h1d.a(paragraph.d) << 32 | h1d.a(paragraph.e) & 0xffffffffL);
            // The current delegate values, direction and constraints are recorded so the next
            // measure can compare against them.
            i7d newInput = new i7d(delegate.a, delegate.b, delegate.i, delegate.c, delegate.e, delegate.f, delegate.g, layoutDirection, delegate.h, constraints);
            layoutResult = new j7d(newInput, paragraph, size);
        }
        long layoutSize = layoutResult.c;
        // For example, (120 << 32) | 30 unpacks to width 120 and height 30.
        int width = (int) (layoutSize >> 32);
        int height = (int) (layoutSize & 0xffffffffL);
        // State is written and listeners run only when li6.c finds the new result different from
        // the cached input; the new k7d keeps the earlier cached c value.
        if (!li6.c(layoutInput, layoutResult)) {
            f77 previous = cached != null ? cached.c : null;
            k7d newLayout = new k7d(previous, layoutResult);
            layoutState.i.setValue(newLayout);
            layoutState.p = false;
            this.onLayoutChanged.invoke(layoutResult);
            x73.f(layoutState, this.textStyle, this.fontFamilyResolver);
        }
        int minHeight;
        // Single-line text uses the paragraph's b(0) value as its minimum height; otherwise the
        // minimum is 0.
        if (this.maxLines == 1) {
            minHeight = h1d.a(layoutResult.b.b(0));
        } else {
            minHeight = 0;
        }
        float minHeightDp = this.density.D0(minHeight);
        layoutState.g.setValue(new h94(minHeightDp));
        // The rounded d and e values of the result become the alignment lines under sk.a_4 and
        // sk.b_3.
        q89[] alignmentLines = new q89[2];
        alignmentLines[0] = new q89<>(sk.a_4, Math.round(layoutResult.d));
        alignmentLines[1] = new q89<>(sk.b_3, Math.round(layoutResult.e));
        return c.u0(width, height, a48.h(alignmentLines), new s73(0));
    }
}
