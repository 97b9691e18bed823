/*
 * Forwards text selection and composition ranges for a view to the input method manager. The
 * manager is looked up lazily from the view's context on first use.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

@MetroGenerated
public final class SelectionUpdater {
    public final StatusBarHost connectionHelper;
    /**
     * Created with mode NONE, so the first access takes no lock and is meant for single-thread
     * use.
     */
    public final LazyValue<InputMethodManager> inputMethodManager;
    public final View view;

    public InputMethodManager inputMethodManager_delegate$lambda$0() {
        Object systemService = this.view.getContext().getSystemService("input_method");
        // getClass acts as a null check, throwing NullPointerException if the service is missing.
        systemService.getClass();
        return (InputMethodManager) systemService;
    }

    public SelectionUpdater(View view) {
        this.view = view;
        this.inputMethodManager = LazyFactory.create(LazyThreadSafetyMode.NONE, new InputMethodProvider());
        this.connectionHelper = new StatusBarHost(view);
    }

    /**
     * The arguments pass straight to InputMethodManager.updateSelection; the first call triggers
     * the service lookup.
     */
    public final void updateSelection2(int selectionStart, int selectionEnd, int compositionStart, int compositionEnd) {
        inputMethodManager.getValue().updateSelection(this.view, selectionStart, selectionEnd, compositionStart, compositionEnd);
    }

    /**
     * Supplies the lazy value by calling the outer instance's lookup.
     */
    final class InputMethodProvider extends IndexedBase implements Function0 {
        public InputMethodProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return SelectionUpdater.this.inputMethodManager_delegate$lambda$0();
        }
    }
}
