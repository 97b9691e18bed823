/*
 * Builds the top app bar of the date-and-time picker screen from a ScreenState. A body class holds
 * the system UI controller and the activity, and the factory function at the end wraps it in a
 * composable lambda. The title shows the picked date, or an add prompt, and once a date exists it
 * also shows the time or a time prompt. A close navigation action is always present, and a clear
 * action that calls the view model appears only when a date or a time is set.
 */
package dk.talromex.screens.datetimes

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TextAction
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions.toPresentationString
import dk.talromex.utils.datetimes.FormattingSize
import com.google.accompanist.systemuicontroller.SystemUiController

internal class DateAndTimePickerActivityScreenViewClosureBody(
    private val systemUiController: SystemUiController,
    private val activity: DateAndTimePickerActivity
) {

    @Composable
    operator fun invoke(screenState: ScreenState<DateAndTimePickerScreenContents>) {
        // When contents is null the title slot draws nothing and the clear action is hidden,
        // because both safe calls below yield null; the close action still shows.
        val contents = screenState.contentsOrNull()
        TopAppBar(
            title = {
                if (contents != null) {
                    Column {
                        Title(
                            if (contents.date != null) {
                                // The date is formatted in SMALL size with the screen's own time
                                // zone and locale.
                                contents.date.toPresentationString(
                                    contents.timeZone,
                                    FormattingSize.SMALL,
                                    contents.dateAndTimeLocale
                                )
                            } else {
                                // Fallback title while no date has been picked.
                                L10n.DateAndTimeIntervalPicker.DateInterval.add
                            }
                        )

                        // The time line is only shown once a date has been picked
                        if (contents.date != null) {
                            // Unlike the date, the time is formatted without a time zone; a null
                            // time falls back to the add prompt for the time interval.
                            val string: String = contents.time?.toPresentationString(
                                FormattingSize.SMALL,
                                contents.dateAndTimeLocale
                            ) ?: L10n.DateAndTimeIntervalPicker.TimeInterval.add

                            Subtitle(string)
                        }
                    }
                }
            },
            systemUiController = systemUiController,
            navigationActions = {
                with(activity) {
                    // Runs inside with(activity), so ScreenNavigationAction resolves with the
                    // activity as its receiver.
                    ScreenNavigationAction(
                        Assets.Navigation.TopBar.close,
                        L10n.Shared.close
                    )
                }
            },
            actions = {
                if (contents?.date != null || contents?.time != null) {
                    // Shown if either value is set; for example, a null date with a set time still
                    // offers clear.
                    TextAction(
                        L10n.DateAndTimeIntervalPicker.clear,
                        {
                            // The view model is read from the activity when the tap happens, not
                            // when the bar is built.
                            activity.viewModel.onClearClicked()
                        }
                    )
                }
            }
        )
    }

}

/**
 * The body is created once per factory call, so every invocation of the returned lambda uses the
 * same body instance.
 */
internal fun DateAndTimePickerActivityScreenViewClosure(systemUiController: SystemUiController, activity: DateAndTimePickerActivity): @Composable (ScreenState<DateAndTimePickerScreenContents>) -> Unit {
    val body = DateAndTimePickerActivityScreenViewClosureBody(systemUiController, activity)
    return { p1 -> body(p1) }
}
