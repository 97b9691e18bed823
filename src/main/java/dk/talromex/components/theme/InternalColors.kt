/*
 * Defines the module-internal color palette as fully opaque ARGB constants. Gray, red, yellow,
 * blue and green each form a scale whose number rises as the shade darkens, from Gray0, pure
 * white, to Gray100, near black; one brand blue stands apart.
 */
package dk.talromex.components.theme

import androidx.compose.ui.graphics.Color

/**
 * The hex color literals below would otherwise be reported as magic numbers.
 */
@Suppress("MagicNumber")
internal object InternalColors {
    val Gray0 = Color(0xFFFFFFFF)
    val Gray10 = Color(0xFFF7F8FA)
    val Gray20 = Color(0xFFEDF0F2)
    val Gray30 = Color(0xFFDFE4E7)
    val Gray40 = Color(0xFFB9C1C9)
    val Gray70 = Color(0xFF576673)
    val Gray100 = Color(0xFF1B2530)

    /**
     * The colored scales start at 5 rather than 0, so their lightest tint is never pure white.
     */
    val Red5 = Color(0xFFFFF2F0)
    val Red10 = Color(0xFFFFEAEA)
    val Red20 = Color(0xFFFFD1C7)
    val Red60 = Color(0xFFDA4D67)
    val Red80 = Color(0xFF8C2D32)
    val Red100 = Color(0xFF6B0505)

    val Yellow5 = Color(0xFFFFF6E0)
    val Yellow10 = Color(0xFFFEECBD)
    val Yellow20 = Color(0xFFFAD869)
    val Yellow60 = Color(0xFFF2A817)
    val Yellow80 = Color(0xFF6A562A)
    val Yellow100 = Color(0xFF5A4212)

    val Blue5 = Color(0xFFE0FAFF)
    val Blue10 = Color(0xFFB0EFFC)
    val Blue20 = Color(0xFF82DBED)
    val Blue60 = Color(0xFF00A6DB)
    val Blue80 = Color(0xFF09366D)
    val Blue100 = Color(0xFF00203F)

    val Green5 = Color(0xFFE6F9F2)
    val Green10 = Color(0xFFBDEFDE)
    val Green20 = Color(0xFF85E0C1)
    val Green60 = Color(0xFF2AC6AF)
    val Green80 = Color(0xFF1B5E56)
    val Green100 = Color(0xFF003E3B)

    /**
     * Facebook's brand blue, for its sign-in button in both modes.
     */
    val Facebook = Color(0xFF1877F2)
}
