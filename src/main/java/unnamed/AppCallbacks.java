/*
 * Forwards system and view callbacks to one UiOwner. Configuration changes go to its
 * onConfigChanged, low-memory and trim callbacks empty its cache entries and release its pool, and
 * focus changes are written into the window state's focused value.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.view.ViewTreeObserver;

public final class AppCallbacks implements ComponentCallbacks2, ViewTreeObserver.OnWindowFocusChangeListener {
    public final UiOwner owner;

    public AppCallbacks(UiOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        owner.onConfigChanged(configuration);
    }

    @LegacyApi
    @Override
    public final void onLowMemory() {
        UiOwner owner = this.owner;
        owner.cache.entries.clear();
        owner.pool.release();
    }

    @Override
    public final void onTrimMemory(int i) {
        UiOwner owner = this.owner;
        owner.cache.entries.clear();
        owner.pool.release();
    }

    @Override
    public final void onWindowFocusChanged(boolean z) {
        UiOwner owner = this.owner;
        owner.windowState.focused.setValue(Boolean.valueOf(z));
    }
}
