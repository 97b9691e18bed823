/*
 * A two-argument function that casts its first argument to dx2, calls renderer.a with it and the
 * gg4.m(1) value, and returns upd.a.
 */
package unnamed;

public final class ContentRenderer2 implements vd5 {

    public final w7d renderer;

    public ContentRenderer2(w7d renderer, int index) {
        this.renderer = renderer;
    }

    @Override
    public final Object invoke(Object $composer, Object p0) {
        dx2 $composer_ = (dx2) $composer;

        int $changed = gg4.m(1);
        renderer.a($composer_, $changed);
        return upd.a;
    }
}
