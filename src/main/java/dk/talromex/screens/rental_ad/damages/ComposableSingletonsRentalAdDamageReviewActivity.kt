/*
 * Composable pieces for the damage review screen: an existing-damage section title, an explanation
 * cell, a fixed-height spacer and the top bar title. Each shows an L10n string.
 */
package dk.talromex.screens.rental_ad.damages

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.TextCell
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.utils.L10n
import androidx.compose.foundation.lazy.LazyItemScope
import dk.talromex.components.composables.TopAppBarTitleScope

@Composable
internal fun LazyItemScope.reviewDamageTitle() {
  SectionTitle(
    title = L10n.Rental.Contract.Steps.ReviewDamage.Existing.title,
  )
}

/**
 * The TopAppBarTitleScope receiver makes this usable only for the screen's top bar, unlike the
 * LazyItemScope section helpers.
 */
@Composable
internal fun TopAppBarTitleScope.topAppBarTitle() {
  TopAppBarTitle(
    text = L10n.RentalCar.DamagesList.standaloneTitle,
  )
}

/**
 * Uses the same spacing5 height as the spacer on the damage screen, so section gaps match on both
 * screens.
 */
@Composable
internal fun LazyItemScope.reviewSpacer() {
  Spacer(modifier = Modifier.height(SpacingTokens.spacing5))
}

@Composable
internal fun LazyItemScope.existingDamageExplanation() {
  // Shows the explanation as a cell rather than a section title, so it reads as body text under
  // the title above it.
  TextCell(
    text = L10n.RentalContract.Damages.Existing.explanation,
  )
}
