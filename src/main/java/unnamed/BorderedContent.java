/*
 * Composable lambda that calls the wrapped content with an a13.c value carrying borderWidth. When
 * the composer allows skipping, it skips instead.
 */
package unnamed;

public final class BorderedContent implements vd5 {
    public final se2 content;
    public final float borderWidth;

    public BorderedContent(float f, se2 content) {
        this.content = content;
        this.borderWidth = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        dx2 composer = (dx2) obj;
        int changed = ((Number) obj2).intValue();
        // When changed & 3 equals 2, the second argument to composer.C is false. composer.C
        // decides from that flag and bit 0 whether to run the content or skip with composer.w().
        if (composer.C(changed & 1, (changed & 3) != 2)) {
            // borderWidth goes in as the fourth argument, with the other three at 0 and a mask of
            // 7.
            this.content.invoke(a13.c(0.0f, 0.0f, 0.0f, this.borderWidth, 7), composer, 0);
        } else {
            composer.w();
        }
        return upd.a;
    }
}
