/*
 * Suspend closure that stores a description value in the damage screen contents through the
 * model's conditional update and clears the user-input-in-progress flag.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

import kotlinx.coroutines.CoroutineScope

internal class RentalContractDamageViewModelDescriptionValueChangeHandlerOnValueChangeDebouncedClosure1x1(
  private val model: RentalContractDamageViewModel,
  private val value: String,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    // The condition holds when the value differs or the flag is set, so an unchanged text still
    // clears a pending flag.
    model.updateExistingContentsIfNeeded(
      { scc ->
        value != scc.rentalContractDamage.descriptionField.value || scc.userInputInProgress
      },
      { scc ->
        scc.copy(
          rentalContractDamage = scc.rentalContractDamage.copy(
            descriptionField = scc.rentalContractDamage.descriptionField.copy(value = value),
          ),
          userInputInProgress = false,
        )
      },
    )
  }
}
