/*
 * Sets the visibility of a list of views and holds two visibility helpers: a default one, and an
 * optional one created by reflection when the class loads.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

public final class ViewVisibilityUtils {
    public static void setViewsVisibility(int visibility, ArrayList arrayList) {
        // Views are visited from last to first, and each one receives the same visibility value.
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            ((View) arrayList.get(size)).setVisibility(visibility);
        }
    }

    public static final DefaultViewVisibility defaultInstance = new DefaultViewVisibility();
    public static final ViewVisibilityImpl loadedImpl;

    // The optional implementation is created reflectively and stays null when it cannot be created.
    static {
        ViewVisibilityImpl viewVisibilityImpl;
        try {
            viewVisibilityImpl = (ViewVisibilityImpl) ReflectiveViewVisibility.class.getDeclaredConstructor((Class[]) null).newInstance((Object[]) null);
        } catch (Exception e) {
            viewVisibilityImpl = null;
        }
        loadedImpl = viewVisibilityImpl;
    }
}
