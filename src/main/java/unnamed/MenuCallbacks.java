/*
 * Callbacks to create, prepare and close a menu, plus access to its host.
 */
package unnamed;

import android.view.Menu;

public interface MenuCallbacks {

    Vector getMenuHost();

    boolean onCreateMenu(Menu menu);

    boolean onPrepareMenu(Menu menu);

    void onMenuClosed();
}
