/*
 * The requested month, which must be 1–12 for the title's LocalDate.of, and the year.
 */
package dk.talromex.screens_mvp.transfers

import dk.talromex.screens.ScreenArgs

data class TransfersScreenArgs(val month: Int, val year: Int) : ScreenArgs
