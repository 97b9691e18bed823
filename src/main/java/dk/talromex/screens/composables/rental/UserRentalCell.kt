/*
 * Renders one user rental as a clickable cell: its image on the leading side, then a title, an
 * optional subtitle and gray tags, with action controls trailing. Tapping the cell reports the
 * whole rental through onUserRentalClicked, while the action list and its callback are passed
 * unchanged to UserRentalActionsView. The style and modifier go straight to Cell.
 */
package dk.talromex.screens.composables.rental

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dk.talromex.backend.model.domain.users.UserRental
import dk.talromex.backend.model.domain.users.UserRentalAction
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.Tag
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.SpacingTokens

/**
 * The opt-in is required because FlowRow belongs to the experimental layout API.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
public fun UserRentalCell(
    style: Cell.Style,
    onUserRentalActionClicked: (UserRentalAction) -> Unit,
    onUserRentalClicked: (UserRental) -> Unit,
    userRental: UserRental,
    modifier: Modifier = Modifier
) {
    Cell(
        modifier = modifier,
        style = style,
        onClick = { onUserRentalClicked(userRental) },
        leadingContent = {
            UserRentalImageView(userRental.image)
        },
        content = {
            Column(
                verticalArrangement = Arrangement.spacedBy(2.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Title(userRental.title)
                // Reading the property into a local lets the null check smart-cast it to non-null
                // for Subtitle.
                val subtitle = userRental.subtitle
                if (subtitle != null) {
                    Subtitle(subtitle)
                }
                // With no tags the FlowRow is skipped entirely, so no empty row and no extra 2.dp
                // vertical padding are added.
                if (userRental.tags.isNotEmpty()) {
                    // FlowRow wraps tags onto further lines once they exceed the cell width,
                    // spacing them horizontally by spacing1.
                    FlowRow(
                        modifier = Modifier
                            .padding(vertical = 2.dp)
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing1),
                        verticalArrangement = Arrangement.Top
                    ) {
                        // Each tag string becomes one gray Tag in list order, so duplicate strings
                        // are shown twice.
                        userRental.tags.forEach { tag ->
                            Tag(color = Tag.HighlightColor.GRAY, text = tag)
                        }
                    }
                }
            }
        },
        trailingContent = {
            UserRentalActionsView(
                actions = userRental.actions,
                onUserRentalActionClicked = onUserRentalActionClicked
            )
        }
    )
}
