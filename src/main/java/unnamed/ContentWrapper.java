/*
 * Captures the arguments of one IconComposables.DrawLabeledBox call and replays that call when
 * invoked with a dx2 composer, then returns upd.a.
 */
package unnamed;

public final class ContentWrapper implements vd5 {
    public final qk $content$inlined;
    public final a43 $elevation$inlined;
    public final r82 $extraHorizontalPadding$inlined;
    public final ke8 $leadingContent$inlined;
    public final l89 $name$inlined;
    public final String $shape$inlined;
    public final float $alpha$inlined;
    public final int $$changed;
    public final int $$default;

    /**
     * Parameters are stored in order and later forwarded in that same order; i goes into $$default
     * and i2 into $$changed.
     */
    public ContentWrapper(l89 painter, String str, ke8 modifier, qk alignment, a43 elevation, float alpha, r82 extraHorizontalPadding, int i, int i2) {
        this.$name$inlined = painter;
        this.$shape$inlined = str;
        this.$leadingContent$inlined = modifier;
        this.$content$inlined = alignment;
        this.$elevation$inlined = elevation;
        this.$alpha$inlined = alpha;
        this.$extraHorizontalPadding$inlined = extraHorizontalPadding;
        this.$$default = i;
        this.$$changed = i2;
    }

    @Override // unnamed.vd5
    public final Object invoke(Object obj, Object obj2) {
        obj = (dx2) obj;
        ((Integer) obj2).intValue();
        // The second argument is unboxed but not otherwise used. $$default, with bit 0 forced on
        // by | 1, passes through ChangedFlagHelper.m into the next-to-last slot, and $$changed
        // goes last unchanged.
        IconComposables.DrawLabeledBox(this.$name$inlined, this.$shape$inlined, this.$leadingContent$inlined, this.$content$inlined, this.$elevation$inlined, this.$alpha$inlined, this.$extraHorizontalPadding$inlined, (dx2) obj, ChangedFlagHelper.m(this.$$default | 1), this.$$changed);
        return upd.a;
    }
}
