/*
 * Point-in-bounds test that counts points on any of the four edges as inside.
 */
package unnamed;

public final class RectHitTest {
    public static final boolean contains(Bounds bounds, float x, float y) {
        return bounds.left <= x && bounds.right >= x && bounds.top <= y && bounds.bottom >= y;
    }
}
