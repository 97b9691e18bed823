/*
 * Rendering contract that takes a block and an int flag, plus a nested visibility query.
 */
package unnamed;

public interface ComposeRenderer {

    interface Visibility {
        boolean isVisible();
    }

    Object render(hd5 block, int flag);
}
