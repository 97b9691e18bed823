/*
 * A two-argument function that casts its first argument to dx2, calls w77.a with the stored
 * modifier, content, measure policy and the gg4.m(49) value, and returns upd.a.
 */
package unnamed;

public final class LayoutContentRenderer extends t67 implements vd5 {

    public final ke8 modifier;
    public final se2 content;
    public final a78 measurePolicy;

    public LayoutContentRenderer(ke8 modifier, se2 content, a78 measurePolicy, int index) {
        super(2);
        this.modifier = modifier;
        this.content = content;
        this.measurePolicy = measurePolicy;
    }

    @Override
    public final Object invoke(Object $composer, Object p0) {
        dx2 $composer_ = (dx2) $composer;

        int $changed = gg4.m(49);
        w77.a(modifier, content, measurePolicy, $composer_, $changed);
        return upd.a;
    }
}
