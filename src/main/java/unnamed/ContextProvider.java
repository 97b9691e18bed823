/*
 * Abstract source of an Android Context and a ValueProvider3 configuration.
 */
package unnamed;

import android.content.Context;

public abstract class ContextProvider {

    public abstract Context getContext();

    public abstract ValueProvider3 getConfig();
}
