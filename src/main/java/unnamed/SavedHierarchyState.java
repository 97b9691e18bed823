/*
 * Supplies a snapshot of a view's saved state: each invoke creates a new SparseArray, has the held
 * view save its hierarchy state into it, and returns that array.
 */
package unnamed;

import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;

public final class SavedHierarchyState extends IndexedBase<Object> implements Function0<Object>
{
    public final ViewHost<View> view;

    public SavedHierarchyState(final ViewHost<View> view) {
        super(0);
        this.view = view;
    }

    @Override
    public final Object invoke() {
        final SparseArray<Parcelable> array = new SparseArray<>();
        this.view.view.saveHierarchyState(array);
        return array;
    }
}
