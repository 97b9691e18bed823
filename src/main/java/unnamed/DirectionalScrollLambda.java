/*
 * Builds a scroll modifier during composition. It reads the layout direction and the orientation
 * held in scrollState.f, keeps three objects across recompositions through paired composer.f()
 * reads and composer.E stores, and hands them to bnb.b. The reads follow a fixed call order, so
 * adding or reordering one shifts the slots the others read.
 */
package unnamed;

public final class DirectionalScrollLambda implements xd5 {

    public final u3d scrollState;
    public final boolean enabled;

    public DirectionalScrollLambda(u3d scrollState, boolean enabled) {
        this.scrollState = scrollState;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        u3d scrollState = this.scrollState;
        udc orientationState = scrollState.f;
        dx2 composer = (dx2) arg1;
        composer.M(-2137546592);
        boolean rtl = composer.H(my2.n_3) == h77.Rtl;
        // reverse is true for vertical orientation or whenever the direction is not right-to-left,
        // so only a horizontal layout in RTL gets false.
        boolean reverse = (q29) orientationState.getValue() == q29.Vertical || !rtl;
        boolean scrollStateChanged = composer.L(scrollState);
        Object cached = composer.f();
        Object empty = dx2.a.a;
        // The s81 is rebuilt when scrollState changed or when the slot still holds the empty
        // marker dx2.a.a.
        if (scrollStateChanged || cached == empty) {
            cached = new s81(3, scrollState);
            composer.E(cached);
        }
        tl8 latestState = mm4.i((hd5) cached, composer);
        Object cachedScrollable = composer.f();
        // Unlike the other two slots, this one is filled only once and is never rebuilt, even if
        // scrollState changes.
        if (cachedScrollable == empty) {
            pnb delta = new pnb(0, latestState);
            rt3 holder = new rt3(delta);
            composer.E(holder);
            cachedScrollable = holder;
        }
        onb scrollable = (onb) cachedScrollable;
        boolean changed = composer.L(scrollable) | composer.L(scrollState);
        Object cachedWrapper = composer.f();
        if (changed || cachedWrapper == empty) {
            cachedWrapper = new s3d(scrollable, scrollState);
            composer.E(cachedWrapper);
        }
        s3d wrapper = (s3d) cachedWrapper;
        q29 orientation = (q29) orientationState.getValue();
        // Scrolling is off when enabled is false, or when scrollState.b reads exactly 0.
        boolean scrollEnabled = enabled && scrollState.b.j() != 0.0F;
        ke8 result = bnb.b(ke8.a.q, wrapper, orientation, scrollEnabled, reverse, null);
        composer.D();
        return result;
    }
}
