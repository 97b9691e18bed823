/*
 * Copies each set property of the held l8e onto the layer scope, treating NaN as unset so that
 * only given values are applied. Two pairs are handled together: if either d or e is set, both go
 * through yk3.c with 0.5f for a missing one, and if either l or m is set, c1 and i0 are both
 * called with 1.0f for a missing one.
 */
package unnamed;

public final class GraphicsLayerApplier extends Lambda implements Function1 {
    public final l8e $properties;


    public GraphicsLayerApplier(l8e properties) {
        super(1);
        this.$properties = properties;
    }

    @Override
    public final Object invoke(Object obj) {
        pm5 layerScope = (pm5) obj;
        l8e properties = this.$properties;
        if (!Float.isNaN(properties.d) || !Float.isNaN(properties.e)) {
            // For example, d = 0.2 and e = NaN pass 0.2 and 0.5 to yk3.c.
            layerScope.r1(yk3.c(Float.isNaN(properties.d) ? 0.5f : properties.d, Float.isNaN(properties.e) ? 0.5f : properties.e));
        }
        if (!Float.isNaN(properties.f)) {
            layerScope.O1(properties.f);
        }
        if (!Float.isNaN(properties.g)) {
            layerScope.r(properties.g);
        }
        if (!Float.isNaN(properties.h)) {
            layerScope.Q(properties.h);
        }
        if (!Float.isNaN(properties.i)) {
            layerScope.s1(properties.i);
        }
        if (!Float.isNaN(properties.j)) {
            layerScope.R(properties.j);
        }
        if (!Float.isNaN(properties.k)) {
            layerScope.B(properties.k);
        }
        if (!Float.isNaN(properties.l) || !Float.isNaN(properties.m)) {
            layerScope.c1(Float.isNaN(properties.l) ? 1.0f : properties.l);
            layerScope.i0(Float.isNaN(properties.m) ? 1.0f : properties.m);
        }
        if (!Float.isNaN(properties.n)) {
            layerScope.m(properties.n);
        }
        return Unit.INSTANCE;
    }
}
