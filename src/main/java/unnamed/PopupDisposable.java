/*
 * Tears down a popup view by disposing its composition and clearing a view tag. It then removes
 * the view from its window manager immediately.
 */
package unnamed;

public final class PopupDisposable implements Disposable {
    public final PopupWindowView view;

    public PopupDisposable(PopupWindowView view) {
        this.view = view;
    }

    @Override
    public final void dispose() {
        PopupWindowView view = this.view;
        view.disposeComposition();
        view.setTag(2131362425, null);
        view.windowManager.removeViewImmediate(view);
    }
}
