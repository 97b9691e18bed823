/*
 * Draws the trailing chevron of an FAQ element's cell, tinted with the theme's gray. Its rotation
 * is animated whenever the element's expanded flag changes, for example from 0 to -180 degrees on
 * expanding. The factory captures the item in a body object and returns a box-scope lambda that
 * calls it.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import dk.talromex.components.assets.Assets
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.rental_ad.edit.RentalAdEditInstantBookingActivity.FaqSectionItem

internal class RentalAdEditInstantBookingActivityFaqSectionItemsClosure3x1x3Body(
    private val faqSectionItem: FaqSectionItem
) {
  /**
   * The item must be an ExpandableElement, or the cast throws a ClassCastException during
   * composition.
   */
  @Composable
  operator fun invoke(cellScope: BoxScope) {
    // The chevron is turned upside down while the element is expanded.
    val rotation by animateFloatAsState(if ((faqSectionItem as FaqSectionItem.ExpandableElement).expanded) -180f else 0f)
    // The null content description marks the image as decorative for accessibility services.
    Image(painterResource(Assets.Navigation.Cell.down.drawableResId), null, Modifier.rotate(rotation), colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray100))
  }
}

internal fun RentalAdEditInstantBookingActivityFaqSectionItemsClosure3x1x3(faqSectionItem: FaqSectionItem): @Composable (BoxScope) -> Unit {
    val body = RentalAdEditInstantBookingActivityFaqSectionItemsClosure3x1x3Body(faqSectionItem)
    return { p1 -> body(p1) }
}
