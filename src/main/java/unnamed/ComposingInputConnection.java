/*
 * An InputConnection extended with a finishComposing method.
 */
package unnamed;

import android.view.inputmethod.InputConnection;

public interface ComposingInputConnection extends InputConnection
{
    void finishComposing();
}
