/*
 * Forwards a configuration change to the fragment, calling h(false, configuration) only while I()
 * returns true.
 */
package unnamed;

import android.content.res.Configuration;

public final class ConfigurationListener implements ValueConsumer {
    public final androidx.fragment.app.s fragment;

    public ConfigurationListener(androidx.fragment.app.s fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        // Throws ClassCastException if the consumer receives anything other than a Configuration.
        Configuration configuration = (Configuration) obj;
        androidx.fragment.app.s target = this.fragment;
        if (target.I()) {
            target.h(false, configuration);
        }
    }
}
