/*
 * Overrides the base window setup so that the window's layout always extends into display cutout
 * areas.
 */
package unnamed;

import android.view.Window;

public class CutoutWindowConfigurator extends WindowConfigurator {

   @Override
   public void configure(Window window) {
      // 3 = LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
      window.getAttributes().layoutInDisplayCutoutMode = 3;
   }
}
