/*
 * Same halving lambda as IntHalver; the remainder is dropped, so 5 becomes 2.
 */
package dk.talromex.screens.selectlocation

object IntHalverAlt : (Int) -> Int by { v -> v / 2 }
