/*
 * Declares getters for four integer edges named bottom, left, right and top, plus a visibility
 * flag.
 */
package unnamed;

public interface Bounds {
    int getBottom();

    int getLeft();

    int getRight();

    int getTop();

    boolean isVisible();
}
