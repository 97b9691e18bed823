/*
 * Fixed, data-free contents for the completion screen, shared as one singleton.
 */
package dk.talromex.screens.ridesharing.create

import dk.talromex.screens.ScreenContents

data object OfferRideCompletionScreenContents : ScreenContents
