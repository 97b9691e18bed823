package dk.talromex.domain.model.pictures

import android.util.Rational

enum class AspectRatio(val ratio: Rational) {
    THREE_FOUR(Rational(3, 4)),
    NINE_SIXTEEN(Rational(9, 16)),
    ;

    // The same ratio with width and height swapped.
    val landscapeRatio: Rational by lazy {
        // For THREE_FOUR this gives 4/3, and for NINE_SIXTEEN it gives 16/9.
        Rational(ratio.denominator, ratio.numerator)
    }
}
