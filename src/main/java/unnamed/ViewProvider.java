package unnamed;

import android.view.View;

/**
 * An interface representing a provider for a view of a specific type.
 *
 * @param <T> The type of the view.
 */
public interface ViewProvider<T extends View> extends ViewComponent {
    /**
     * Returns the provided view of type T.
     */
    abstract T getView();
}
