/*
 * Interface extending Android's Menu without declaring any further methods.
 */
package unnamed;

import android.view.Menu;

public interface ExtendedMenu extends Menu {
}
