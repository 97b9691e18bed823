/*
 * Suspend success handler that replaces the screen state with an Updated contents state built from
 * the loaded damage record.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractDamage
import dk.talromex.screens.ScreenState

internal class RentalContractDamageViewModelLoadClosure1x2(
  private val model: RentalContractDamageViewModel,
) : suspend (RentalContractDamage) -> Unit {

  override suspend fun invoke(damage: RentalContractDamage) {
    model.updateState(
      ScreenState.ScreenStateWithContents.Updated<RentalContractDamageScreenContents>(
        RentalContractDamageScreenContents(
          damage,
          damage.pictures.map { picture ->
            RentalContractDamagePictureItem.Uploaded(picture)
          },
          false,
          false,
        ),
      ),
    )
  }
}
