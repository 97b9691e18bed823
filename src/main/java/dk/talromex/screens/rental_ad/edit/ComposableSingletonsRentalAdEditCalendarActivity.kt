/*
 * Keeps six composable lambdas for the owner calendar screen as vals of one object, so each is
 * created once and every read returns the same instance. Two are LazyItemScope spacers of
 * SpacingTokens.spacing2 height for list items. The other four take no receiver and carry the text
 * for two dialogs named in L10n: a title and message for stopping recurrences, and a title and
 * description for the calendar horizon. Titles go through the shared Title composable, while the
 * longer texts use Text with TalroMexTheme.typography.bodyM.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.utils.L10n
import androidx.compose.foundation.lazy.LazyItemScope

/**
 * The two spacer lambdas have the same body but are separate vals, so each read gets its own
 * instance, and changing that gap means editing both.
 */
@Suppress("ktlint")
internal object ComposableSingletonsRentalAdEditCalendarActivity {
    //region spacer2
    internal val `lambda$-1919230549`: @Composable LazyItemScope.() -> Unit = {
          Spacer(
              modifier =
              Modifier.height(
                  height = SpacingTokens.spacing2,
              ),
          )
    }
    // endregion spacer2
    //region stopRecurrencesTitle
    internal val `lambda$-1568494739`: @Composable () -> Unit = {
          Title(
              text = L10n.RentalAd.OwnerCalendar.Actions.StopRecurrencesDialog.title,
          )
    }
    // endregion stopRecurrencesTitle
    //region stopRecurrencesBody
    internal val `lambda$481762926`: @Composable () -> Unit = {
          Text(
              text = L10n.RentalAd.OwnerCalendar.Actions.StopRecurrencesDialog.message,
              style = TalroMexTheme.typography.bodyM,
          )
    }
    // endregion stopRecurrencesBody
    //region spacer2
    internal val `lambda$976394004`: @Composable LazyItemScope.() -> Unit = {
          Spacer(
              modifier =
              Modifier.height(
                  height = SpacingTokens.spacing2,
              ),
          )
    }
    // endregion spacer2
    //region calendarHorizonTitle
    internal val `lambda$-1355472015`: @Composable () -> Unit = {
          Title(
              text = L10n.RentalAd.OwnerCalendar.CalendarHorizonDialog.title,
          )
    }
    // endregion calendarHorizonTitle
    //region calendarHorizonDescription
    internal val `lambda$934004402`: @Composable () -> Unit = {
          Text(
              text = L10n.RentalAd.OwnerCalendar.CalendarHorizonDialog.description,
              style = TalroMexTheme.typography.bodyM,
          )
    }
    // endregion calendarHorizonDescription
}
