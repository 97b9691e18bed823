/*
 * Runnable whose work depends on an int variant. Variant 0 refreshes a ViewTextHelper. Any other
 * variant treats the target as an activity reference, finds the activity's root view, walks the
 * view tree and registers each non-sensitive view with suitable text under the activity's local
 * class name, with failures contained by the crash shield.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class ViewTextCollector implements Runnable {
    public final int variant;
    public final Object target;

    public ViewTextCollector(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.variant;
        Object obj = this.target;
        switch (i) {
            case 0:
                ViewTextHelper.refresh((ViewTextHelper) obj);
                return;
            default:
                ActivityReference activityReference = (ActivityReference) obj;
                // Work is skipped entirely once the crash shield has recorded this class as
                // crashing.
                if (CrashShieldHandler.crashingObjects.contains(ActivityReference.class)) {
                    return;
                }
                try {
                    // The activity is read from the reference for both the view lookup and the
                    // class name; if the view or the activity comes back null, nothing is
                    // registered.
                    Reference reference = activityReference.activityRef;
                    View view = ActivityViewFinder.findRootView((Activity) reference.get());
                    Activity activity = (Activity) reference.get();
                    if (view != null && activity != null) {
                        Iterator it = ((ArrayList) ViewTreeWalker.collectViews(view)).iterator();
                        while (it.hasNext()) {
                            View child = (View) it.next();
                            // Views judged sensitive input are excluded before their text is read.
                            if (!SensitiveInputDetector.isSensitiveField(child)) {
                                String text = ViewTreeWalker.getText(child);
                                // only views with non-empty text of at most 300 characters are registered
                                if (text.length() > 0 && text.length() <= 300) {
                                    HashSet registeredViews = ViewTrackerRegistry.registeredViews;
                                    String localClassName = activity.getLocalClassName();
                                    ViewTrackerRegistry.Companion.register(child, view, localClassName);
                                }
                            }
                        }
                        return;
                    }
                    return;
                } catch (Exception unused) {
                    return;
                } catch (Throwable th) {
                    CrashShieldHandler.handleThrowable(ActivityReference.class, th);
                    return;
                }
        }
    }
}
