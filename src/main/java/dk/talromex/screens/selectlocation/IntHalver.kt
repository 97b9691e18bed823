/*
 * Function object halving an Int, truncating toward zero: 7 gives 3, -7 gives -3.
 */
package dk.talromex.screens.selectlocation

object IntHalver : (Int) -> Int by { v -> v / 2 }
