/*
 * A serializable screen-arguments singleton for the date/time showcase screen, which takes no
 * parameters.
 */
package dk.talromex.screens.internal.datetimes

import dk.talromex.screens.ScreenArgs
import kotlinx.serialization.Serializable

@Serializable
public data object ShowcaseDateTimesScreenArgs : ScreenArgs
