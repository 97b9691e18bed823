/*
 * Supplies fixed composable lambdas for the edit-ride screen: section titles, the comment hint,
 * and icons tinted gray or blue. Each is a top-level val, so one instance is reused. Theme colors
 * and L10n strings are read when the lambda is invoked, not when the val is initialized.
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

/**
 * Emits a Title and then a Subtitle into the receiver scope without a container of its own, so the
 * caller's scope decides how the two lines are arranged.
 */
internal val editRideInstantBookingTitle: @Composable TopAppBarTitleScope.() -> Unit = {
    Title(L10n.Ride.Create.Details.instantBookingTitle)
    Subtitle(L10n.Ride.Create.Details.instantBookingDescription)
}

internal val editRideBookAnywhereAlongRouteTitle: @Composable TopAppBarTitleScope.() -> Unit = {
    Title(L10n.Ride.Edit.RouteOptions.bookAnywhereAlongRoute)
}

/**
 * Uses the same drawable, tint and null content description as the offer-ride instant-booking
 * icon, so both screens show an identical marker.
 */
internal val editRideInstantBookingIcon: @Composable TopAppBarActionsScope.() -> Unit = {
    Image(
        painter = painterResource(Assets.Ride.Other.instantBooking.drawableResId),
        contentDescription = null,
        colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray70)
    )
}

internal val editRideComfortIcon: @Composable TopAppBarActionsScope.() -> Unit = {
    Image(
        painter = painterResource(Assets.Ride.Other.comfort.drawableResId),
        contentDescription = null,
        colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray70)
    )
}

internal val editRideTopAppBarTitle: @Composable TopAppBarTitleScope.() -> Unit = {
    TopAppBarTitle(L10n.Ride.Detail.More.editTitle)
}

internal val editRideCommentPlaceholder: @Composable () -> Unit = {
    Text(
        text = L10n.Ride.Create.Details.commentToPassengersHint,
        style = InputCellDefaults.textStyle.copy(color = TalroMexTheme.colors.foregroundGray40)
    )
}

internal val editRideCalendarIcon: @Composable TopAppBarActionsScope.() -> Unit = {
    Image(
        painter = painterResource(Assets.Other.Calendar.w24.drawableResId),
        contentDescription = null,
        colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundBlue60)
    )
}

internal val editRideInfoIcon: @Composable () -> Unit = {
    Image(
        painter = painterResource(Assets.Component.SectionTitle.info.drawableResId),
        contentDescription = null,
        colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray70)
    )
}
