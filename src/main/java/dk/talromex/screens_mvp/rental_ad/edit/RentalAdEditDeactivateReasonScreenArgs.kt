/*
 * Holds the screen title and the action button title as ScreenArgs.
 */
package dk.talromex.screens_mvp.rental_ad.edit

import dk.talromex.screens.ScreenArgs

data class RentalAdEditDeactivateReasonScreenArgs(
	val title: String,
	val actionButtonTitle: String,
) : ScreenArgs
