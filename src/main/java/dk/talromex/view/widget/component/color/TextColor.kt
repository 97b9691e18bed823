/*
 * Maps each text color choice to a fixed Android color resource id with no flag checks, so every
 * call for a given constant returns the same id.
 */
package dk.talromex.view.widget.component.color

import androidx.annotation.ColorRes
import dk.talromex.ResourceIds

enum class TextColor {
    BLUE_60,
    BLUE_80,
    GRAY_70,
    GREEN_60,
    RED_60,
    RED_80,
    ;

    @ColorRes
    fun toColorRes() =
        when (this) {
            BLUE_60 -> ResourceIds.color.gm_blue60
            BLUE_80 -> ResourceIds.color.gm_blue80
            GRAY_70 -> ResourceIds.color.gm_gray70
            GREEN_60 -> ResourceIds.color.gm_green60
            RED_60 -> ResourceIds.color.gm_red60
            RED_80 -> ResourceIds.color.gm_red60
        }
}
