/*
 * Composable content lambda. When composer.C accepts the low bits of the change flags, it renders
 * ComposableSizedContent with seed, enabled, theme and navigation through jy2.a over a value
 * derived from host. Otherwise it calls composer.w. It returns upd.a either way.
 */
package unnamed;

public final class ComposeContentLambda2 implements vd5 {
    public final long seed;
    public final n1e host;
    public final ke8 theme;
    public final zx8 navigation;
    public final boolean enabled;

    public ComposeContentLambda2(n1e host, long seed, boolean enabled, ke8 theme, zx8 navigation) {
        this.host = host;
        this.seed = seed;
        this.enabled = enabled;
        this.theme = theme;
        this.navigation = navigation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        dx2 composer = (dx2) obj;
        // For flags 2, (2 & 3) == 2, so the second argument is false. For flags 3 it is true.
        if (composer.C((((Integer) obj2).intValue() & 1), (((Integer) obj2).intValue() & 3) != 2)) {
            jy2.a(my2.u_2.a(this.host), te2.b(1260045569, new ComposableSizedContent(this.seed, this.enabled, this.theme, this.navigation), composer), composer, 56);
        } else {
            composer.w();
        }
        return upd.a;
    }


}
