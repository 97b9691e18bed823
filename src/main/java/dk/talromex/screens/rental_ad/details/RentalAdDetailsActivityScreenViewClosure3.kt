/*
 * Renders the rental ad details body: a full-size lazy column built from the screen contents, an
 * effect that scrolls to a requested section, and the bottom sheet. Alongside the list it builds a
 * key for each row, adding a section's keys only when that section has data. The list content and
 * the scroll effect both receive the activity, and the effect also gets the key list, density,
 * list state and padding. The effect is keyed on the requested section, so it restarts whenever
 * that value changes.
 */
package dk.talromex.screens.rental_ad.details

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import dk.talromex.components.composables.GroupDefaults
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.ScreenState

/**
 * Declared on the activity so the nested closures can receive it; only the bottom part of the
 * scaffold padding is applied to the list.
 */
internal fun RentalAdDetailsActivity.RentalAdDetailsActivityScreenViewClosure3(
    lazyListState: LazyListState,
    density: Density,
): @Composable BoxScope.(PaddingValues, ScreenState.ScreenStateWithContents<RentalAdDetailsScreenContents>) -> Unit =
    { innerPaddingModifier, screenStateWithContents ->
        val screenContents = screenStateWithContents.contents
        val borders = GroupDefaults.outlinedBorder

        // Keys of the list items in display order, used to scroll to a requested section
        val sections = buildList {
            // The picture, header and highlighted equipment keys are always added first.
            add("car_picture_section")
            add("header_section")
            add("highlighted_equipment_section")

            // The two spacer keys are added even when there are no highlighted features.
            add("highlighted_features_section_top_spacer")

            // A feature with identifier abc gives
            // highlighted_features_section_highlighted_feature_abc; two features sharing an
            // identifier give the same key.
            addAll(screenContents.rentalAdDetails.bookingDetails.highlightedFeatures.map { "highlighted_features_section_highlighted_feature_${it.identifier}" })

            add("highlighted_features_section_bottom_spacer")

            add("car_owner_section_owner_cell")
            add("car_owner_section_send_message_cell")

            add("car_location_section_title")
            add("car_location_section_location")
            add("car_location_section_map")
            if (screenContents.rentalAdDetails.car.location.delivery != null) {
                add("car_location_section_delivery")
            }
            // Checks the car's own delivery, separate from the location delivery above, so either,
            // both or neither block may appear.
            if (screenContents.rentalAdDetails.car.delivery != null) {
                add("delivery_section_title")
                add("delivery_section_helper")
                add("delivery_section_details")
            }
            val rentalBenefits = screenContents.rentalAdDetails.rentalBenefits
            if (rentalBenefits.isNotEmpty()) {
                add("rental_benefits_section_top_spacer")
                // Index-based keys: three benefits give rental_benefit_0 to rental_benefit_2; an
                // empty list adds nothing, not even the spacer.
                addAll(rentalBenefits.indices.map { "rental_benefits_section_rental_benefit_$it" })
            }
            if (screenContents.rentalAdDetails.features.elements.isNotEmpty()) {
                add("features_section_title")
                addAll(screenContents.rentalAdDetails.features.elements.indices.map { "features_section_element_$it" })
            }

            // Only null is checked here, so the title and description keys appear even when the
            // equipment list has no elements.
            screenContents.rentalAdDetails.extraEquipmentList?.let { extraEquipmentList ->
                add("extra_equipment_section_title")
                add("extra_equipment_section_description")
                addAll(extraEquipmentList.elements.indices.map { "extra_equipment_section_element_$it" })
            }

            if (screenContents.rentalAdDetails.owner.comment != null) {
                add("owner_comment_section_title")
                add("owner_comment_section_text")
            }
            if (screenContents.rentalAdDetails.rules.elements.isNotEmpty()) {
                add("rules_section_title")
                addAll(screenContents.rentalAdDetails.rules.elements.indices.map { "rules_section_element_$it" })
            }

            // The ratings spacer is always added; the rating keys come straight from the rating's
            // section identifier, then each element identifier in order.
            add("car_ratings_section_top_spacer")
            screenContents.rentalAdDetails.car.rating?.let { rating -> add(rating.section.identifier) }
            screenContents.rentalAdDetails.car.rating?.let { rating -> addAll(rating.section.elements.map { it.identifier }) }

            // The report row and bottom spacer close the list whatever the contents.
            add("report_car_section")

            add("bottom_spacer")
        }

        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(TalroMexTheme.colors.backgroundPlain)
                .padding(bottom = innerPaddingModifier.calculateBottomPadding()),
            state = lazyListState,
            content = RentalAdDetailsActivityScreenViewClosure3x1(this@RentalAdDetailsActivityScreenViewClosure3, screenContents, borders),
        )

        val scrollToSection = screenContents.scrollToSection
        LaunchedEffect(
            scrollToSection,
            RentalAdDetailsActivityScreenViewClosure3x2(scrollToSection, sections, density, lazyListState, this@RentalAdDetailsActivityScreenViewClosure3, innerPaddingModifier),
        )
        BottomSheet(screenContents.bottomSheetContent)
    }
