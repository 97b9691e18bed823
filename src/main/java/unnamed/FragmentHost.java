/*
 * Abstract host holding a fragment manager, a lifecycle helper and a Handler. Subclasses supply
 * the manager, dump, tag check, inflater and destroy steps.
 */
package unnamed;

import android.os.Handler;
import android.view.LayoutInflater;

import androidx.fragment.app.o;

import java.io.PrintWriter;

public abstract class FragmentHost<E> extends HostContainer {
    public final o fragmentManager;
    public final FragmentLifecycleHelper lifecycleHelper;
    public final o owner;
    public final Handler handler;

    public abstract o getFragmentManager();

    public abstract void dump(PrintWriter writer, String[] args);

    public abstract boolean hasFragmentTag(String tag);

    public abstract LayoutInflater getLayoutInflater();

    public abstract void onDestroy();

    public FragmentHost(o fragmentManager) {
        super();
        // The no-argument Handler binds to the looper of the constructing thread, so this must be
        // built on a thread that has one. The same manager is stored as both fragmentManager and
        // owner.
        Handler handler = new Handler();
        this.lifecycleHelper = new FragmentLifecycleHelper();
        this.fragmentManager = fragmentManager;
        this.owner = fragmentManager;
        this.handler = handler;
    }
}
