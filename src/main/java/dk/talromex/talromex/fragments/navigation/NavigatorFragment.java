/*
 * Base for screens shown by navigation: the instance is retained across configuration changes, and
 * a foreground flag is set on every resume.
 */
package dk.talromex.talromex.fragments.navigation;

import android.os.Bundle;

import dk.talromex.mvp.view.base.BaseFragment;

public abstract class NavigatorFragment extends BaseFragment {

    private boolean foreground = false;

    @Override
    protected void injectDependencies() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    public boolean isForeground() {
        return foreground;
    }

    public void onNavigatedTo() {
        this.foreground = true;
    }

    /**
     * Pausing does not clear the flag, so the host must call this when navigating away.
     */
    public void onNavigatedAway() {
        this.foreground = false;
    }

    /**
     * Force tell the current scope content to refresh.
     */
    public void onContentRefreshRequest() {
    }

    @Override
    public void onResume() {
        super.onResume();
        onNavigatedTo();
    }

    public abstract int getTitleResourceId();
}
