/*
 * Renders the rental booking payment screen body: a lazy list built from the payment's sections, a
 * side effect that scrolls that list to a requested section, and the activity's bottom sheet. The
 * body class keeps the list state and activity, and the factory function wraps it in a composable
 * lambda taking scaffold scope, padding and screen state. The scroll effect restarts whenever the
 * requested section or the submit flag changes.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier

import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.ScreenState

@Suppress("ktlint:standard:max-line-length")
internal class RentalBookingPaymentActivityScreenViewClosure4Body(
    private val lazyListState: LazyListState,
    private val activity: RentalBookingPaymentActivity,
) {
  /**
   * Builds the list items, scroll effect and bottom sheet from the screen contents.
   */
  @Composable
  operator fun invoke(
    scaffoldScope: BoxScope,
    paddingValues: PaddingValues,
    screenState: ScreenState.ScreenStateWithContents<RentalBookingPaymentScreenContents>,
  ) {
    val contents = screenState.contents
    val rentalBookingPayment = contents.rentalBookingPayment

    LazyColumn(
        modifier =
            Modifier.background(TalroMexTheme.colors.backgroundPlain).padding(paddingValues),
        state = lazyListState,
        content = RentalBookingPaymentActivityScreenViewClosure4x1(rentalBookingPayment, activity),
    )

    // Keying on both values makes the scroll run again once a submit ends, even if the requested
    // section stayed the same.
    LaunchedEffect(
        key1 = rentalBookingPayment.scrollToSection,
        key2 = contents.updateRentalBookingPayment.submit,
    ) {
      val scrollToSection = rentalBookingPayment.scrollToSection ?: return@LaunchedEffect
      // While a submit is in progress no section is looked up, so nothing is scrolled.
      val itemIndex =
          (if (contents.updateRentalBookingPayment.submit) emptyList()
                  else rentalBookingPayment.sections)
              .indexOfFirst { section -> section.identifier == scrollToSection }
      // Reached when no section matches or a submit is running.
      if (itemIndex == -1) return@LaunchedEffect
      // Each section contributes one list item per element, so the item index is the sum of
      // the element counts of all preceding sections.
      val elementCountOffset =
          rentalBookingPayment.sections.take(itemIndex).fold(0) { acc, section ->
            acc + section.elements.size
          }
      // Example: if the first sections hold 2 and 3 elements and the third is requested, the
      // offset is 5.
      lazyListState.scrollToItem(elementCountOffset)
    }

    activity.BottomSheet(contents.bottomSheetContent)
  }
}

/**
 * The body is built once here, so every call of the lambda shares the same list state and
 * activity.
 */
internal fun RentalBookingPaymentActivityScreenViewClosure4(lazyListState: LazyListState, activity: RentalBookingPaymentActivity): @Composable (BoxScope, PaddingValues, ScreenState.ScreenStateWithContents<RentalBookingPaymentScreenContents>) -> Unit {
    val body = RentalBookingPaymentActivityScreenViewClosure4Body(lazyListState, activity)
    return { p1, p2, p3 -> body(p1, p2, p3) }
}
