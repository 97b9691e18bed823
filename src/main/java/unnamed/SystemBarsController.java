/*
 * Drives an Android window's system bars by rewriting the system UI visibility bits of its decor
 * view. hide and setImmersiveSticky rely on two helpers that read the current bits and then OR in
 * or mask out the given ones, so flags set elsewhere survive.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public class SystemBarsController extends WindowController {

    public final Window window;

    public final StatusBarHost systemBars;

    public SystemBarsController(Window window, StatusBarHost systemBars) {
        this.window = window;
        this.systemBars = systemBars;
    }

    @Override
    public final void hide() {
        for (int type = 1; type <= 512; type <<= 1) {
            // Of the powers of two from 1 to 512, only 2 passes this mask test, so each hide call
            // ends in addSystemUiFlags(2).
            if ((type & 2) != 0) {
                if (type != 1) {
                    if (type != 2) {
                        if (type == 8) {
                            this.systemBars.controller.hide();
                        }
                    } else {
                        // SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        this.addSystemUiFlags(2);
                    }
                } else {
                    // SYSTEM_UI_FLAG_FULLSCREEN
                    this.addSystemUiFlags(4);
                }
            }
        }
    }

    @Override
    public final void setImmersiveSticky() {
        this.window.getDecorView().setTag(356039078, 2);
        // Clear SYSTEM_UI_FLAG_IMMERSIVE
        this.clearSystemUiFlags(2048 /*0x800*/);
        // Set SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        this.addSystemUiFlags(4096 /*0x1000*/);
    }

    public final void addSystemUiFlags(int flags) {
        View decorView = this.window.getDecorView();
        // For example, current bits 0x800 combined with flags 0x1000 give 0x1800.
        decorView.setSystemUiVisibility(flags | decorView.getSystemUiVisibility());
    }

    public final void clearSystemUiFlags(int flags) {
        View decorView = this.window.getDecorView();
        // The complement removes only the given bits: clearing 0x800 from 0x1800 leaves 0x1000.
        decorView.setSystemUiVisibility(~flags & decorView.getSystemUiVisibility());
    }
}
