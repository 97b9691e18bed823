/*
 * Builds a wg9.a interaction for an anchor view from the given flags, pointer values and density.
 */
package unnamed;

import android.view.View;

public interface ViewInteractionFactory {
    wg9.a createInteraction(View anchorView, boolean isClickable, long alpha, float rawX, float rawY, boolean isHovered,
            ay3 density, float offsetX);
}
