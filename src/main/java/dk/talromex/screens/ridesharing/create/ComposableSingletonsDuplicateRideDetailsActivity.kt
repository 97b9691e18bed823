/*
 * Defines fixed composable lambdas for the duplicate-ride details screen: titles, a comment
 * placeholder and tinted icons, each built from L10n strings, Assets drawables and TalroMexTheme
 * colors. Because they are top-level vals, each lambda is created once and the same instance is
 * handed to every caller. The strings and colors are still looked up each time a lambda runs
 * during composition.
 */
package dk.talromex.screens.ridesharing.create

import androidx.compose.foundation.Image
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.text.InputCellDefaults
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n
import dk.talromex.components.composables.TopAppBarActionsScope
import dk.talromex.components.composables.TopAppBarTitleScope

internal val duplicateRideDetailsPaymentAgreementTitle: @Composable TopAppBarTitleScope.() -> Unit = {
    Title(L10n.Ride.Create.Details.PaymentAgreement.title)
}

/**
 * Only the color is overridden on the input cell text style, so the hint keeps the field's font
 * settings but is drawn in foregroundGray40.
 */
internal val duplicateRideDetailsCommentPlaceholder: @Composable () -> Unit = {
    Text(
        text = L10n.Ride.Create.Details.commentToPassengersHint,
        style = InputCellDefaults.textStyle.copy(color = TalroMexTheme.colors.foregroundGray40)
    )
}

internal val duplicateRideDetailsTopAppBarTitle: @Composable TopAppBarTitleScope.() -> Unit = {
    TopAppBarTitle(L10n.Ride.Duplicate.Overview.title)
}

/**
 * A null contentDescription marks the icon as decorative for accessibility, and the tint replaces
 * the drawable's own colors with foregroundBlue60.
 */
internal val duplicateRideDetailsCalendarIcon: @Composable TopAppBarActionsScope.() -> Unit = {
    Image(
        painter = painterResource(Assets.Other.Calendar.w24.drawableResId),
        contentDescription = null,
        colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundBlue60)
    )
}

internal val duplicateRideDetailsAlreadyBookedTitle: @Composable () -> Unit = {
    Title(L10n.Ride.SelectDates.AlreadyBooked.title)
}

internal val duplicateRideDetailsInfoIcon: @Composable () -> Unit = {
    Image(
        painter = painterResource(Assets.Component.SectionTitle.info.drawableResId),
        contentDescription = null,
        colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray70)
    )
}

internal val duplicateRideDetailsPaymentAgreementLink: @Composable TopAppBarTitleScope.() -> Unit = {
    Text(
        text = L10n.Ride.Create.Details.PaymentAgreement.openLink,
        style = TalroMexTheme.typography.bodyXs.copy(color = TalroMexTheme.colors.foregroundGray70)
    )
}

internal val duplicateRideDetailsModalIcon: @Composable TopAppBarActionsScope.() -> Unit = {
    Image(
        painter = painterResource(Assets.Navigation.Cell.modal.drawableResId),
        contentDescription = null,
        colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray70)
    )
}
