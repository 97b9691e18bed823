/*
 * A `BaseCell` variant that puts its image in the middle alignment and shows it in raw image mode
 * by default.
 */
package dk.talromex.view.widget.component

import android.content.Context
import android.util.AttributeSet
import dk.talromex.view.widget.image.RoundedCornersImageView

class IconTopCell @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : BaseCell(context, attrs, defStyleAttr) {

	override fun getImageAlignment(): ImageAlignment {
		return ImageAlignment.MIDDLE
	}

	override fun getDefaultImageMode(): RoundedCornersImageView.ImageMode {
		return RoundedCornersImageView.ImageMode.Raw
	}

}
