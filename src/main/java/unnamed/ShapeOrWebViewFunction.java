/*
 * Applies one of two conversions, chosen by kind: kind 0 maps a ShapeDimension to a theme shape,
 * and any other kind prepares the given WebView and returns the result.
 */
package unnamed;

import android.webkit.WebView;

import dk.talromex.components.composables.web.WebViewKt;
import dk.talromex.components.theme.Shapes;

public final class ShapeOrWebViewFunction implements Function1
{
    public final int kind;

    public ShapeOrWebViewFunction(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            default: {
                return WebViewKt.prepare((WebView)o);
            }
            case 0: {
                return Shapes.shapeFor((ShapeDimension)o);
            }
        }
    }
}
