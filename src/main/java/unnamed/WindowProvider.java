/*
 * Supplies the Window that hosts its implementer.
 */
package unnamed;

import android.view.Window;

public interface WindowProvider {
    Window getHostWindow();
}
