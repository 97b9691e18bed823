/*
 * Checks that the Danish thousands-separator transformation groups the integer part with "." and
 * shows "," as the decimal mark, and that its offset mapping moves a cursor between the raw and
 * formatted text in both directions.
 */
package dk.talromex.components.composables.text

import androidx.compose.ui.text.AnnotatedString
import java.text.DecimalFormatSymbols
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test

class NumericThousandsSeparatorVisualTransformationTest {

    /**
     * The da-DK symbols use "." for grouping and "," for decimals, which every expected string
     * below relies on.
     */
    private val danish = NumericThousandsSeparatorVisualTransformation(DecimalFormatSymbols(Locale.forLanguageTag("da-DK")))

    @Test
    fun groupsTheIntegerPartAndSwapsTheDecimalSeparator() {
        assertEquals("1.234.567,5", danish.filter(AnnotatedString("1234567.5")).text.text)
        assertEquals("999", danish.filter(AnnotatedString("999")).text.text)
        // Four digits is the shortest input that gains a separator; "999" stays unchanged.
        assertEquals("1.000", danish.filter(AnnotatedString("1000")).text.text)
    }

    @Test
    fun mapsCursorOffsetsBothWays() {
        val mapping = danish.filter(AnnotatedString("1234567.5")).offsetMapping
        // The cursor after "1" lands after "1." in the formatted text.
        assertEquals(2, mapping.originalToTransformed(1))
        // The cursor after "12" lands after "1.2", not on the same place as after "1".
        assertEquals(3, mapping.originalToTransformed(2))
        // Raw offset 9 is the end of "1234567.5"; the two inserted dots push it to 11, the end of
        // "1.234.567,5", and the reverse mapping brings it back.
        assertEquals(11, mapping.originalToTransformed(9))
        assertEquals(9, mapping.transformedToOriginal(11))
        assertEquals(0, mapping.transformedToOriginal(0))
    }
}
