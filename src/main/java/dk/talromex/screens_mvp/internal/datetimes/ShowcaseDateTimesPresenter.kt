/*
 * Drives a screen where the user picks a date-time formatting size and a locale from single-choice
 * bottom sheets. onCreate sets the starting contents. Each click handler then lists the enum
 * values in declaration order, so a picked position maps straight back to values()[position]. Each
 * listener writes the new value into a copy of the contents.
 */
package dk.talromex.screens_mvp.internal.datetimes

import androidx.lifecycle.LifecycleOwner
import dk.talromex.legacy.utils.StringUtils
import dk.talromex.navigation.SingleChoiceStringsBottomSheetPage
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvp.ScreenPresenter
import dk.talromex.utils.datetimes.DateAndTimeLocale
import dk.talromex.utils.datetimes.FormattingSize
import javax.inject.Inject

class ShowcaseDateTimesPresenter @Inject constructor(
    private val singleChoiceStringsBottomSheetPage: SingleChoiceStringsBottomSheetPage,
) : ScreenPresenter<ShowcaseDateTimesScreenArgs, ShowcaseDateTimesScreenContents, ShowcaseDateTimesScreenView>() {
    
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        
        // Contents that are already present are kept, so the SMALL and ENGLISH defaults are
        // written only when no contents exist yet.
        if (state !is ScreenState.ScreenStateWithContents<*>) {
            state = ScreenState.ScreenStateWithContents.Updated(
                ShowcaseDateTimesScreenContents(
                    formattingSize = FormattingSize.SMALL,
                    locale = DateAndTimeLocale.ENGLISH,
                )
            )
        }
    }
    
    override fun onActionButtonClicked() {}
    
    /**
     * Needs contents from onCreate, because requireContents supplies the preselected position. The
     * listed names and ordinal share values() order, so position 2 means values()[2].
     */
    fun onFormattingSizeClicked() {
        singleChoiceStringsBottomSheetPage.go(
            title = "Formatting size",
            stringChoices = FormattingSize.values().map { it.presentationString },
            selectedPosition = state.requireContents().formattingSize.ordinal,
            selectedPositionListener = { newSelectedPosition ->
                updateExistingContentsIfNeeded(
                    predicate = { oldContents ->
                        newSelectedPosition != oldContents.formattingSize.ordinal
                    },
                    update = { oldContents ->
                        oldContents.copy(
                            formattingSize = FormattingSize.values()[newSelectedPosition],
                        )
                    }
                )
            }
        )
    }
    
    /**
     * The preselected position comes from indexOf in values(), which matches the order of the
     * listed names. The listener's predicate is false when the current locale is picked again, and
     * the copy replaces only the locale.
     */
    fun onLocaleClicked() {
        singleChoiceStringsBottomSheetPage.go(
            title = "Locale",
            stringChoices = DateAndTimeLocale.values().map {
                // displayName is rendered in the JVM default locale, while capitalization is given
                // the entry's own locale.
                StringUtils.capitalize(it.javaLocale.displayName, it.javaLocale)
            },
            selectedPosition = DateAndTimeLocale.values().indexOf(state.requireContents().locale),
            selectedPositionListener = { newSelectedPosition ->
                updateExistingContentsIfNeeded(
                    predicate = { oldContents ->
                        newSelectedPosition != DateAndTimeLocale.values().indexOf(oldContents.locale)
                    },
                    update = { oldContents ->
                        oldContents.copy(
                            locale = DateAndTimeLocale.values()[newSelectedPosition],
                        )
                    }
                )
            }
        )
    }
}
