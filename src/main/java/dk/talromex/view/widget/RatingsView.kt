/*
 * Draws five star images, filling as many as a count says, and can take the count from an XML
 * stars attribute at construction. Every setStars call reassigns all five drawables, so a smaller
 * count clears stars filled by an earlier call.
 */
package dk.talromex.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import dk.talromex.R
import dk.talromex.components.assets.Assets
import dk.talromex.components.assets.getDrawable
import dk.talromex.databinding.ViewRatingsBinding

/**
 * View that displays a rating as five stars, of which the given number are filled.
 */
class RatingsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val viewBinding: ViewRatingsBinding = ViewRatingsBinding.inflate(LayoutInflater.from(context), this)

    init {
        if (attrs != null) {
            parseAttributes(attrs)
        }
    }

    private fun parseAttributes(attrs: AttributeSet) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.RatingsView)
        // A missing attribute gives 0, so all five stars are drawn off.
        val stars = a.getInt(R.styleable.RatingsView_stars, 0)
        setStars(stars)
        a.recycle()
    }

    fun setStars(numberOfStars: Int) {
        val starImageViews = listOf(viewBinding.starImageView1, viewBinding.starImageView2, viewBinding.starImageView3, viewBinding.starImageView4, viewBinding.starImageView5)
        // The count is clamped before indexing: 7 becomes 5 and -1 becomes 0, so the loops never
        // go past the five views.
        var filledStars = numberOfStars.coerceIn(0, 5)
        for (i in 0 until filledStars) {
            starImageViews[i].setImageDrawable(Assets.Profile.Rating.starOn.getDrawable(context))
        }
        // Resets the rest to off, so lowering the count from 4 to 2 empties stars three and four.
        for (i in filledStars until 5) {
            starImageViews[i].setImageDrawable(Assets.Profile.Rating.starOff.getDrawable(context))
        }
    }
}
