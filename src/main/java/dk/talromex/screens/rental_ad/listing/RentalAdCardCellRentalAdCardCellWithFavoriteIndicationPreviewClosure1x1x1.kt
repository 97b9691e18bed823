/*
 * Preview action callback: any action, whatever its kind, just shows a short onAction() toast on
 * the given context.
 */
package dk.talromex.screens.rental_ad.listing

import android.content.Context
import android.widget.Toast
import dk.talromex.backend.model.domain.actions.Action

internal class RentalAdCardCellRentalAdCardCellWithFavoriteIndicationPreviewClosure1x1x1(
    private val context: Context,
) : suspend (Action) -> Unit {
    override suspend fun invoke(action: Action) {
        Toast.makeText(context, "onAction()", Toast.LENGTH_SHORT).show()
    }
}
