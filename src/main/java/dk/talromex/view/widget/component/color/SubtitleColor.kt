/*
 * Maps each subtitle color choice to an Android color resource id. BLUE_80 is the one value that
 * depends on a feature flag, read on every call, so that constant can resolve to different ids
 * over time.
 */
package dk.talromex.view.widget.component.color

import androidx.annotation.ColorRes
import dk.talromex.ResourceIds
import dk.talromex.components.R
import dk.talromex.domain.featureflag.FeatureFlagProvider

enum class SubtitleColor {
    BLUE_80,
    GRAY_70,
    GRAY_100,
    GREEN_80,
    RED_60,
    RED_80,
    ;

    /**
     * The when has no else branch, so a new constant must be mapped here before the code compiles.
     */
    @ColorRes
    fun toColorRes() =
        when (this) {
            BLUE_80 -> if (FeatureFlagProvider.legacyDarkModeEnabled) ResourceIds.color.gm_gray0 else ResourceIds.color.gm_blue80
            GRAY_70 -> R.color.gc_gray70
            GRAY_100 -> R.color.gc_form_label
            GREEN_80 -> ResourceIds.color.gm_green80
            RED_60 -> ResourceIds.color.gm_red60
            RED_80 -> ResourceIds.color.gm_red60
        }
}
