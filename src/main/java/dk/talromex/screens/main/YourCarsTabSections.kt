/*
 * Builds the rows of a lazy list from the user's rental-ad sections: each section adds an optional
 * title row followed by one row per rental ad, and each ad row keeps its own last-action
 * timestamp.
 */
package dk.talromex.screens.main

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

private class YourCarsTabSections(
    private val contents: YourCarsTabScreenContents,
    private val viewModel: YourCarsTabViewModel,
) : (LazyListScope) -> Unit {

    /**
     * Rows are added in section order, and each title comes before its section's ads.
     */
    override fun invoke(scope: LazyListScope) {
        with(scope) {
            contents.userRentalAds.sections.forEach { section ->

                val sectionTitle = section.title
                // A section with a null title adds only its ad rows.
                if (sectionTitle != null) {
                    item(
                        key = section.identifier,
                        contentType = "section_title",
                    ) {
                        Text(text = sectionTitle)
                    }
                }

                val rentalAds = section.rentalAds
                // Keying by identifier keeps each row's remembered state with its ad when the list
                // reorders. Keys must be unique across the whole list, including section title
                // keys.
                items(
                    items = rentalAds,
                    key = { rentalAd -> rentalAd.identifier },
                    contentType = { "rental_ad" },
                ) { rentalAd ->
                    // Per-item state that survives recomposition of the row
                    var lastActionTime by remember { mutableStateOf<Long?>(null) }

                    // The row reads the timestamp and reports changes through the callback, which
                    // writes the remembered state and recomposes that row.
                    YourCarsRentalAdItem(
                        rentalAd = rentalAd,
                        viewModel = viewModel,
                        lastActionTime = lastActionTime,
                        onLastActionTimeChange = { lastActionTime = it },
                    )
                }
            }
        }
    }
}
