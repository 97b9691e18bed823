/*
 * Draws one entry of the user tab bar: a weighted column of fixed height holding a badged icon
 * above a one-line label, tinted blue when selected and gray otherwise. The column writes its
 * measured height into remembered state, and that height sets the radius of the unbounded click
 * ripple. The badge depends on the tab kind: inbox tabs show a positive unread count, GetKeyless
 * tabs show their optional badge text, and other kinds show nothing. Icons come from drawable
 * resources, except screen tabs, which load a URL.
 */
package dk.talromex.screens.main

import dk.talromex.backend.model.domain.users.UserTabs
import dk.talromex.components.modifiers.size
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.utils.extensions.toDrawableRes

import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import coil3.compose.AsyncImage
import androidx.compose.material3.BadgedBox
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import coil3.request.ImageRequest
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.foundation.clickable
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.getValue
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.remember
import androidx.compose.material3.ripple
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.sp

/**
 * Declaring this on RowScope is what allows weight(1f) on the column, so each tab takes its
 * weighted share of the row width alongside its sibling tabs.
 */
@Composable
internal fun RowScope.UserTabView(
    tab: UserTabs.Tab,
    unreadCount: Int,
    selected: Boolean,
    onClick: () -> Unit,
) {
    // One color tints both the icon and the label, so the two change together when selection
    // changes.
    val tabColor = if (selected) TalroMexTheme.colors.foregroundBlue60 else TalroMexTheme.colors.foregroundGray100

    // Density is read here during composition because the onSizeChanged callback is not composable
    // and cannot read LocalDensity itself.
    val localDensity = LocalDensity.current
    // The height starts at 0.dp, so the ripple radius is zero until the first size callback.
    // Writing the state then recomposes with the measured value; for example, 168 px at density
    // 3.0 becomes 56.dp.
    var tabHeightDp by remember { mutableStateOf(0.dp) }

    // Height and weight come before onSizeChanged, so the callback reports the constrained tab
    // size. clickable comes last and covers the whole column.
    Column(
        modifier = Modifier
            .height(MainScreenConstants.MAIN_NAVIGATION_BAR_HEIGHT)
            .weight(1f)
            .onSizeChanged { tabHeightDp = with(localDensity) { it.height.toDp() } }
            .clickable(
                interactionSource = null,
                // Unbounded ripple whose radius follows the measured tab height
                indication = ripple(
                    bounded = false,
                    radius = tabHeightDp,
                    color = TalroMexTheme.colors.foregroundBlue60,
                ),
                onClick = onClick,
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Only two tab kinds can carry a badge; every other listed kind returns Unit, which leaves
        // the icon without a badge.
        BadgedBox(
            badge = {
                when (tab) {
                    is UserTabs.Tab.InboxTab -> {
                        // A zero or negative count shows no badge. A count of 3 renders "3", and
                        // there is no cap, so 150 renders "150".
                        if (unreadCount > 0) {
                            BadgeWithText(text = unreadCount.toString())
                        }
                    }

                    is UserTabs.Tab.GetKeylessTab -> {
                        // The badge appears only when the string is non-null, and its text is
                        // drawn exactly as given.
                        tab.badge?.let {
                            BadgeWithText(text = it)
                        }
                    }

                    is UserTabs.Tab.CommunicationTab,
                    is UserTabs.Tab.LeasingTab,
                    is UserTabs.Tab.ListCarTab,
                    is UserTabs.Tab.OfferRideTab,
                    is UserTabs.Tab.RentalsAllTab,
                    is UserTabs.Tab.RentalsTab,
                    is UserTabs.Tab.RidesTab,
                    is UserTabs.Tab.ScreenTab,
                    is UserTabs.Tab.SearchRentalTab,
                    is UserTabs.Tab.SearchRidesharingTab,
                    is UserTabs.Tab.YourCarTab,
                    is UserTabs.Tab.YourCarsTab,
                    -> Unit
                }
            },
        ) {
            // The model is a Coil ImageRequest built from the current context. The when below is
            // the value of the let block, so it must cover every Tab subtype, and a new subtype
            // needs its image source chosen here. ScreenTab passes its iconUrl, while the others
            // pass the resource from toDrawableRes. The tint filter also applies to remote icons.
            // contentDescription is null because the label below carries the text.
            AsyncImage(
                modifier = Modifier
                    .size(TalroMexTheme.sizes.defaultIcon),
                model = LocalContext.current
                    .let { context ->
                        ImageRequest.Builder(context)
                            .let { builder ->
                                when (tab) {
                                    is UserTabs.Tab.CommunicationTab -> builder.data(tab.icon.toDrawableRes())
                                    is UserTabs.Tab.GetKeylessTab -> builder.data(tab.icon.toDrawableRes())
                                    is UserTabs.Tab.InboxTab -> builder.data(tab.icon.toDrawableRes())
                                    is UserTabs.Tab.LeasingTab -> builder.data(tab.icon.toDrawableRes())
                                    is UserTabs.Tab.ListCarTab -> builder.data(tab.icon.toDrawableRes())
                                    is UserTabs.Tab.OfferRideTab -> builder.data(tab.icon.toDrawableRes())
                                    is UserTabs.Tab.RentalsTab -> builder.data(tab.icon.toDrawableRes())
                                    is UserTabs.Tab.RidesTab -> builder.data(tab.icon.toDrawableRes())
                                    is UserTabs.Tab.RentalsAllTab -> builder.data(tab.icon.toDrawableRes())
                                    is UserTabs.Tab.ScreenTab -> builder.data(tab.iconUrl)
                                    is UserTabs.Tab.SearchRentalTab -> builder.data(tab.icon.toDrawableRes())
                                    is UserTabs.Tab.SearchRidesharingTab -> builder.data(tab.icon.toDrawableRes())
                                    is UserTabs.Tab.YourCarTab -> builder.data(tab.icon.toDrawableRes())
                                    is UserTabs.Tab.YourCarsTab -> builder.data(tab.icon.toDrawableRes())
                                }
                            }
                            .build()
                    },
                colorFilter = ColorFilter.tint(tabColor),
                contentDescription = null,
            )
        }

        // The label is kept to one centered line and ends in an ellipsis when too long. fontSize
        // and lineHeight are both set to 10.sp, replacing those values from bodyXs.
        Text(
            modifier = Modifier
                .padding(top = SpacingTokens.spacing1),
            text = tab.name,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TalroMexTheme.typography.bodyXs.copy(
                color = tabColor,
                fontSize = 10.sp,
                lineHeight = 10.sp,
                textAlign = TextAlign.Center,
            ),
        )
    }
}
