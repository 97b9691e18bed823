/*
 * Maps each title color choice to an Android color resource id. Only BLUE_80 checks the legacy
 * dark mode flag on each call, and it switches to gm_gray0 while the flag is on.
 */
package dk.talromex.view.widget.component.color

import androidx.annotation.ColorRes
import dk.talromex.ResourceIds
import dk.talromex.domain.featureflag.FeatureFlagProvider

enum class TitleColor {
    BLUE_60,
    BLUE_80,
    GRAY_70,
    GRAY_100,
    RED_60,
    RED_80,
    GREEN_60,
    GREEN_100,
    YELLOW_80,
    ;

    @ColorRes
    fun toColorRes() =
        when (this) {
            BLUE_60 -> ResourceIds.color.gm_blue60
            BLUE_80 -> if (FeatureFlagProvider.legacyDarkModeEnabled) ResourceIds.color.gm_gray0 else ResourceIds.color.gm_blue80
            GRAY_70 -> ResourceIds.color.gm_gray70
            GRAY_100 -> ResourceIds.color.gm_gray100
            RED_60 -> ResourceIds.color.gm_red60
            RED_80 -> ResourceIds.color.gm_red60
            GREEN_60 -> ResourceIds.color.gm_green60
            GREEN_100 -> ResourceIds.color.gm_green100
            YELLOW_80 -> ResourceIds.color.gm_yellow60
        }
}
