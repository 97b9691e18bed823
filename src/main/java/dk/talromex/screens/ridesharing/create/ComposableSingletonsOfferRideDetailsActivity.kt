/*
 * Collects the fixed composable pieces of the offer-ride details screen: the app bar title,
 * payment-agreement and instant-booking texts, the partial-routes explanation and decorative
 * icons. Each top-level lambda is built once and passed by reference, while its strings and theme
 * colors are resolved every time it is composed. Lambdas typed with a receiver fit only slots that
 * expect that receiver; the others are plain composables.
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
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n
import dk.talromex.components.composables.TopAppBarActionsScope
import dk.talromex.components.composables.TopAppBarTitleScope

internal val offerRideDetailsTopAppBarTitle: @Composable TopAppBarTitleScope.() -> Unit = {
    TopAppBarTitle(L10n.Ride.Create.Details.title)
}

internal val offerRideDetailsPartialRoutesInstantBookingTitle: @Composable () -> Unit = {
    Title(L10n.Ride.Create.Details.PartialRoutes.InstantBooking.title)
}

internal val offerRideDetailsModalIcon: @Composable TopAppBarActionsScope.() -> Unit = {
    Image(
        painter = painterResource(Assets.Navigation.Cell.modal.drawableResId),
        contentDescription = null,
        colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray70)
    )
}

/**
 * Styled as bodyXs with only the color changed to foregroundGray70, matching the icons' gray; the
 * lambda draws the text and sets no click behavior of its own.
 */
internal val offerRideDetailsPaymentAgreementLink: @Composable TopAppBarTitleScope.() -> Unit = {
    Text(
        text = L10n.Ride.Create.Details.PaymentAgreement.openLink,
        style = TalroMexTheme.typography.bodyXs.copy(color = TalroMexTheme.colors.foregroundGray70)
    )
}

internal val offerRideDetailsPaymentAgreementTitle: @Composable TopAppBarTitleScope.() -> Unit = {
    Title(L10n.Ride.Create.Details.PaymentAgreement.title)
}

internal val offerRideDetailsComfortIcon: @Composable TopAppBarActionsScope.() -> Unit = {
    Image(
        painter = painterResource(Assets.Ride.Other.comfort.drawableResId),
        contentDescription = null,
        colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray70)
    )
}

internal val offerRideDetailsInfoIcon: @Composable () -> Unit = {
    Image(
        painter = painterResource(Assets.Component.SectionTitle.info.drawableResId),
        contentDescription = null,
        colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray70)
    )
}

internal val offerRideDetailsCommentPlaceholder: @Composable () -> Unit = {
    Text(
        text = L10n.Ride.Create.Details.commentToPassengersHint,
        style = InputCellDefaults.textStyle.copy(color = TalroMexTheme.colors.foregroundGray40)
    )
}

/**
 * Uses bodyM with its theme color unchanged, unlike the gray placeholder and link texts in this
 * file.
 */
internal val offerRideDetailsPartialRoutesInstantBookingBody: @Composable () -> Unit = {
    Text(
        text = L10n.Ride.Create.Details.PartialRoutes.InstantBooking.body,
        style = TalroMexTheme.typography.bodyM
    )
}

/**
 * Title and Subtitle are emitted one after the other with no wrapping layout, so their arrangement
 * is left to the receiver scope the caller provides.
 */
internal val offerRideDetailsInstantBookingTitle: @Composable TopAppBarTitleScope.() -> Unit = {
    Title(L10n.Ride.Create.Details.instantBookingTitle)
    Subtitle(L10n.Ride.Create.Details.instantBookingDescription)
}

/**
 * A null contentDescription makes the icon decorative to accessibility services, and its gray tint
 * overrides the drawable's own colors.
 */
internal val offerRideDetailsInstantBookingIcon: @Composable TopAppBarActionsScope.() -> Unit = {
    Image(
        painter = painterResource(Assets.Ride.Other.instantBooking.drawableResId),
        contentDescription = null,
        colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray70)
    )
}
