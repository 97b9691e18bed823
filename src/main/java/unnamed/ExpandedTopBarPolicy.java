/*
 * Holds a fixed 56-unit height and a shared instance whose get reports a feature flag as a
 * Boolean. It also has a static helper that chooses a screen layout from strategies and fallbacks.
 */
package unnamed;

import java.util.List;

public final class ExpandedTopBarPolicy implements ValueSupplier {

    public static final float HEIGHT;
    public static final ExpandedTopBarPolicy INSTANCE;

    static {
        HEIGHT = 56.0F;
        INSTANCE = new ExpandedTopBarPolicy();
    }

    /**
     * Only the first strategy is consulted; if it returns null or there is none, the last entry
     * becomes a single-screen layout over the other entries. Each fallback then keeps an overlay
     * layout or replaces anything else with its own create result. So with fallbacks F1 and F2,
     * where F1 yields a non-overlay, the result is F2's layout. With no fallbacks, the earlier
     * layout is returned.
     */
    public static final ScreenLayout resolveLayout(LayoutContext context, List entries, List strategies, List fallbacks) {
        int strategyCount = strategies.size();
        int i = 0;
        ScreenLayout layout;
        if (strategyCount > 0) {
            layout = ((LayoutStrategy) strategies.get(0)).calculate(entries);
        } else {
            layout = null;
        }
        // Without a layout from a strategy, the last entry is shown on its own.
        if (layout == null) {
            layout = new SingleScreenLayout<>(((ComposableChain) ListUtils.last(entries)).contentKey,
                    (ComposableChain) ListUtils.last(entries), ListUtils.dropLast(1, entries));
        }
        int fallbackCount = fallbacks.size();
        for (; i < fallbackCount; i++) {
            LayoutFallback fallback = (LayoutFallback) fallbacks.get(i);
            // Only an overlay layout is kept; any other is replaced by the fallback's layout.
            if (layout instanceof OverlayLayout) {
                layout = (OverlayLayout) layout;
            } else {
                layout = null;
            }
            if (layout == null) {
                layout = fallback.create();
            }
        }
        return layout;
    }

    @Override
    public Object get() {
        // The flag is read again on each call, not cached.
        boolean enabled = ((FlagSource) ServiceRegistry.INSTANCE.components.flags).isEnabled();
        return new Boolean(enabled);
    }
}
