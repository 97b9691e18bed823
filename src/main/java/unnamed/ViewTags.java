/*
 * Helpers for view-bound state: a shared factory for per-context float holders, and a lookup of
 * the state holder stored as a tag on a view.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class ViewTags {
    /**
     * Created once, when the class is first loaded, and shared by every caller.
     */
    public static final StateFactory<Context, ValueHolder4<Float>> viewStateFactory = ViewStateFactories.create();

    /**
     * Returns null both when no tag is stored under this id and when the stored tag is of another
     * type.
     */
    public static final ViewStateHolder getViewTag(View view) {
        Object tag = view.getTag(R.id.tag_view_tag);
        if (tag instanceof ViewStateHolder) {
            return (ViewStateHolder) tag;
        }
        return null;
    }
}
