/*
 * A singleton args type, because this screen takes no input parameters.
 */
package dk.talromex.screens_mvp.internal.datetimes

import dk.talromex.screens.ScreenArgs

data object ShowcaseDateTimesScreenArgs : ScreenArgs
