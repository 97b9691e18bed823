/*
 * Runnable that styles the stored activity's window. At run time it passes both bar styles, the
 * window and the view to the host, together with each style's dark-mode verdict computed from the
 * view's resources.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public final class WindowStyler implements Runnable {
    public final SystemBarStyler host;
    public final BarStyle first;
    public final BarStyle second;
    public final ViewTextHelper activity;
    public final View view;

    public WindowStyler(final SystemBarStyler host, final BarStyle first, final BarStyle second, final ViewTextHelper activity, final View view) {
        this.host = host;
        this.first = first;
        this.second = second;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void run() {
        final Window window = this.activity.getWindow();
        // A null window throws NullPointerException here, before apply is called.
        window.getClass();
        this.host.apply(this.first, this.second, window, this.view, (boolean) this.first.darkModeDetector.invoke(this.view.getResources()), (boolean) this.second.darkModeDetector.invoke(this.view.getResources()));
    }
}
