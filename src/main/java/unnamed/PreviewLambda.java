/*
 * The meaning of both parameters depends on kind, so a caller must pass arguments that fit the
 * kind chosen at construction. Kinds 0 and 1 forward to preview composables. Any other kind
 * encodes the four parts of a Quad into a list.
 */
package unnamed;

import dk.talromex.screens.internal.components.rows.bar_chart.ComposableSingletons$BarChartRowExamplesViewKt;
import dk.talromex.screens.main.ComposableSingletons$MainPreviewsKt;

/**
 * Two-argument lambda selected by kind.
 * kind 0: BarChartRowExamplesViewKt.previewContent
 * kind 1: MainPreviewsKt.previewUserTabView
 * otherwise: encodes the four values of a Quad into a list
 */
public final class PreviewLambda implements Function2 {
    public final int kind;

    public PreviewLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0:
                return ComposableSingletons$BarChartRowExamplesViewKt.previewContent((Composer) composer, ((Integer) changed));
            case 1:
                return ComposableSingletons$MainPreviewsKt.previewUserTabView((Composer) composer, ((Integer) changed));
        }
        // On this path composer must be an EncodeContext and changed must be a Quad, or the casts
        // throw ClassCastException.
        EncodeContext ctxArg = (EncodeContext) composer;
        Quad quad = (Quad) changed;
        QuadElement first = quad.first;
        Object[] encoded = new Object[4];
        // Each element is encoded with Codecs.AUTO under the same context, in order first to
        // fourth, giving a four-element list.
        encoded[0] = Codecs.encode(first, Codecs.AUTO, ctxArg);
        encoded[1] = Codecs.encode(quad.second, Codecs.AUTO, ctxArg);
        encoded[2] = Codecs.encode(quad.third, Codecs.AUTO, ctxArg);
        encoded[3] = Codecs.encode(quad.fourth, Codecs.AUTO, ctxArg);
        return CollectionFactory.listOf(encoded);
    }
}
