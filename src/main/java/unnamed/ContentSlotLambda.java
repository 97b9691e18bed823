/*
 * Holds the arguments for one x4e.b call and replays them with the composer supplied each time the
 * callback runs.
 */
package unnamed;

public final class ContentSlotLambda implements vd5 {
    public final a5e navState;
    public final ke8 modifier;
    public final jgd colors;
    public final pj8 shape;
    public final qk padding;
    public final a43 interactionSource;
    public final hd5 onClick;
    public final int changedFlags;

    public ContentSlotLambda(a5e navState, ke8 modifier, jgd colors, pj8 shape, qk padding, a43 interactionSource, hd5 onClick, int changedFlags) {
        this.navState = navState;
        this.modifier = modifier;
        this.colors = colors;
        this.shape = shape;
        this.padding = padding;
        this.interactionSource = interactionSource;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        dx2 composer = (dx2) obj;
        // Setting bit 0 before gg4.m means the replayed call always sees the lowest bit on; for
        // example, a stored 6 is passed on as gg4.m(7).
        int flags = gg4.m(this.changedFlags | 1);
        x4e.b(this.navState, this.modifier, this.colors, this.shape, this.padding, this.interactionSource, this.onClick, composer, flags);
        return upd.a;
    }
}
