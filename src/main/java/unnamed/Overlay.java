/*
 * Overlay contract where implementers must report enablement and handle visibility; drag, size and
 * layout callbacks do nothing by default. UNSET_RECT is built from four NaN values.
 */
package unnamed;

public interface Overlay {

    final class Defaults {
        public static final FloatRect UNSET_RECT = new FloatRect(Float.NaN, Float.NaN, Float.NaN, Float.NaN);
    }

    boolean isEnabled();

    default void onDragStart(OverlayDragEvent event) { }

    void setVisible(boolean visible);

    default void onSizeChanged(FloatRect rect) { }

    default void onLayoutChanged(OverlayLayoutProps props) { }
}
