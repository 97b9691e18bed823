/*
 * Singleton with no fields, used as the completion screen's contents type.
 */
package dk.talromex.screens_mvp.ridesharing.create

data object OfferRideCompletionScreenContents
