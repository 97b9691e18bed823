/*
 * Suspend closure that writes a typed description value into the damage screen contents through
 * the model's conditional update and marks user input as in progress.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

import kotlinx.coroutines.CoroutineScope

internal class RentalContractDamageViewModelDescriptionValueChangeHandlerOnValueChangeClosure1x1(
  private val model: RentalContractDamageViewModel,
  private val value: String,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    // The condition holds when the value differs or the flag is still false, so repeating the
    // current text still sets the flag.
    model.updateExistingContentsIfNeeded(
      { scc ->
        value != scc.rentalContractDamage.descriptionField.value || !scc.userInputInProgress
      },
      { scc ->
        scc.copy(
          rentalContractDamage = scc.rentalContractDamage.copy(
            descriptionField = scc.rentalContractDamage.descriptionField.copy(value = value),
          ),
          userInputInProgress = true,
        )
      },
    )
  }
}
