/*
 * Named bundle entry keyed by a string with a default Bundle value.
 */
package unnamed;

import android.os.Bundle;

public final class StateBundle extends NamedBundle {
    public StateBundle(String key, Bundle defaultValue) {
        super(key, defaultValue);
    }
}
