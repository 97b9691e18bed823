/*
 * Builds the composable content for the picker's top app bar from a screen state that may not
 * carry contents yet. The title sums up the picked dates, and a subtitle shows the picked time.
 * The close navigation action comes from the activity, and the clear action forwards to the view
 * model's onClearClicked.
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

/**
 * Returns a lambda rather than drawing directly; systemUiController and activity are captured once
 * and used on every invocation.
 */
internal fun MultiDateSingleTimePickerActivityScreenViewClosure(
    systemUiController: SystemUiController,
    activity: MultiDateSingleTimePickerActivity,
): @Composable (ScreenState<MultiDateSingleTimePickerScreenContents>) -> Unit = { screenState ->
    val content = screenState.contentsOrNull()

    TopAppBar(
        title = {
            if (content != null) {
                // Reached only when contentsOrNull() gives contents; otherwise the title slot
                // renders nothing while the close action still shows.
                Column {
                    Title(
                        if (content.dates.isNotEmpty()) {
                            // Example: one picked date shows that date formatted small in the
                            // contents' time zone and locale, while three dates show the multiple
                            // text with "3".
                            if (content.dates.size == 1) {
                                content.dates.first().toPresentationString(
                                    timeZone = content.timeZone,
                                    formattingSize = FormattingSize.SMALL,
                                    locale = content.dateAndTimeLocale,
                                )
                            } else {
                                L10n.DateAndTimeIntervalPicker.DateInterval.multiple(content.dates.size.toString())
                            }
                        } else {
                            // An empty date list falls back to the add prompt.
                            L10n.DateAndTimeIntervalPicker.DateInterval.add
                        }
                    )
                    // The subtitle stays hidden until at least one date is picked, even if a time
                    // is already set.
                    if (content.dates.isNotEmpty()) {
                        // A null time shows the time add prompt instead.
                        Subtitle(content.time?.toPresentationString(FormattingSize.SMALL, content.dateAndTimeLocale) ?: L10n.DateAndTimeIntervalPicker.TimeInterval.add)
                    }
                }
            }
        },
        systemUiController = systemUiController,
        navigationActions = {
            with(activity) {
                // ScreenNavigationAction needs the activity as receiver, hence the with block.
                ScreenNavigationAction(
                    asset = Assets.Navigation.TopBar.close,
                    label = L10n.Shared.close,
                )
            }
        },
        actions = {
            // Clearing is only offered once a date or a time has been picked
            if (content?.dates.isNullOrEmpty().not() || content?.time != null) {
                // Tapping calls the view model's onClearClicked; this closure keeps no state of
                // its own.
                TextAction(
                    text = L10n.DateAndTimeIntervalPicker.clear,
                    onClick = {
                        activity.viewModel.onClearClicked()
                    },
                )
            }
        }
    )
}
