/*
 * Draws the check mark for a multi-select option. A selected option shows the selected check asset
 * tinted blue, and an unselected option shows the unselected asset tinted gray. The factory
 * function wraps the body in a lambda for a slot that supplies a BoxScope.
 */
package dk.talromex.screens.users

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import dk.talromex.backend.model.domain.users.UserRentalsAll
import dk.talromex.components.assets.Assets
import dk.talromex.components.theme.TalroMexTheme

internal class RentalsAllEditFilterMultiSelectActivityOptionViewClosure4Body(
    private val option: UserRentalsAll.Filter.Settings.MultiSelect.Option
) {
    @Composable
    operator fun invoke(cellScope: BoxScope) {
        // Both the drawable and the tint follow `option.selected`, so the two always switch
        // together.
        val painter = painterResource(
            if (option.selected) Assets.Component.Checkmark.selected.drawableResId else Assets.Component.Checkmark.unselected.drawableResId
        )
        val tintColor = if (option.selected) TalroMexTheme.colors.foregroundBlue60 else TalroMexTheme.colors.foregroundGray40
        // The check mark has no content description, so accessibility services skip it.
        Image(
            painter = painter,
            contentDescription = null,
            colorFilter = ColorFilter.tint(tintColor)
        )
    }
}

/**
 * Each call wraps one body for this option and returns a lambda that passes the box scope straight
 * through.
 */
internal fun RentalsAllEditFilterMultiSelectActivityOptionViewClosure4(option: UserRentalsAll.Filter.Settings.MultiSelect.Option): @Composable (BoxScope) -> Unit {
    val body = RentalsAllEditFilterMultiSelectActivityOptionViewClosure4Body(option)
    return { p1 -> body(p1) }
}
