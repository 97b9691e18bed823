/*
 * A menu-item click listener that forwards each click to a Button by calling its performClick.
 */
package unnamed;

import android.view.MenuItem;
import android.widget.Button;

public final class ButtonClickBridge implements MenuItem.OnMenuItemClickListener {
    public final Button button;

    public ButtonClickBridge(Button button) {
        this.button = button;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        Object ignored = com.google.android.material.button.a.J;
        this.button.performClick();
        // Returning true marks the menu click as consumed.
        return true;
    }
}
