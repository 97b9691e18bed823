/*
 * Ties the completion screen view to its argument and contents types.
 */
package dk.talromex.screens_mvp.ridesharing.create

import dk.talromex.screens_mvp.ScreenView

interface OfferRideCompletionScreenView :
	ScreenView<OfferRideCompletionScreenArgs, OfferRideCompletionScreenContents>
