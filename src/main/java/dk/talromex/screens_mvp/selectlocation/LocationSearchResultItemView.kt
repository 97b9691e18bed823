/*
 * Renders one row of the location search list: bind picks the icon, title and subtitle for the
 * LocationSearchResult subtype, then shows or hides the loader from the item's loading flag. Every
 * branch sets the visibility of the icon and subtitle, so rebinding a view with a different
 * subtype leaves no stale parts visible.
 */
package dk.talromex.screens_mvp.selectlocation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import dk.talromex.R
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions.toLocalizedDateTimeInterval
import dk.talromex.components.assets.Assets
import dk.talromex.components.assets.getDrawableWithTintColorRes
import dk.talromex.databinding.ViewLocationSearchResultItemBinding
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions.toPresentationString
import dk.talromex.utils.datetimes.FormattingSize
import dk.talromex.utils.extensions.getSelectableDrawable

/**
 * View used for each row of location search results
 */
class LocationSearchResultItemView : FrameLayout
{
    private val viewBinding: ViewLocationSearchResultItemBinding

    constructor(context: Context) : super(context)
    {
        // Inflating with this as the parent attaches the layout as a child of this FrameLayout;
        // viewBinding is a val without an initializer, so each constructor must assign it.
        viewBinding = ViewLocationSearchResultItemBinding.inflate(LayoutInflater.from(context), this)
        setBackgroundColor(ContextCompat.getColor(context, R.color.gm_cell_background))
        // The foreground is drawn over the children and the background color set just above.
        foreground = context.getSelectableDrawable()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    {
        viewBinding = ViewLocationSearchResultItemBinding.inflate(LayoutInflater.from(context), this)
        setBackgroundColor(ContextCompat.getColor(context, R.color.gm_cell_background))
        foreground = context.getSelectableDrawable()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    {
        viewBinding = ViewLocationSearchResultItemBinding.inflate(LayoutInflater.from(context), this)
        setBackgroundColor(ContextCompat.getColor(context, R.color.gm_cell_background))
        foreground = context.getSelectableDrawable()
    }

    // Call this again for every new item; it overwrites all texts and visibilities it controls.
    fun bind(locationSearchResultItem: LocationSearchResultItem)
    {
        val locationSearchResult = locationSearchResultItem.locationSearchResult
        when (locationSearchResult)
        {
            is LocationSearchResult.CachedResult -> {
                viewBinding.iconImageView.isVisible = true
                viewBinding.iconImageView.setImageDrawable(
                    Assets.Ride.Location.history.getDrawableWithTintColorRes(context, R.color.gm_gray70)
                )
                viewBinding.titleTextView.text = locationSearchResult.geocodedWaypoint.name
                // Subtitle text is written only when a period exists; otherwise the previous text
                // stays but is hidden below.
                locationSearchResult.period?.let {
                    // The same ZoneId is used both to localize the interval and to format it at
                    // medium size.
                    viewBinding.subtitleTextView.text = it.first
                        .toLocalizedDateTimeInterval(it.second)
                        .toPresentationString(it.second, FormattingSize.MEDIUM)
                }
                // For example, a cached waypoint with period null shows only its name, while one
                // with a period shows the formatted interval beneath it.
                viewBinding.subtitleTextView.isGone = locationSearchResult.period == null
            }
            is LocationSearchResult.CurrentLocationResult -> {
                viewBinding.iconImageView.isVisible = true
                viewBinding.iconImageView.setImageDrawable(
                    Assets.Ride.Location.gps.getDrawableWithTintColorRes(
                        context,
                        R.color.gm_blue60
                    )
                )
                viewBinding.titleTextView.text = locationSearchResult.displayText
                viewBinding.subtitleTextView.isGone = true
            }
            is LocationSearchResult.PlaceResult -> {
                // The icon is hidden rather than cleared, which is why the other two branches set
                // isVisible back to true before setting a drawable.
                viewBinding.iconImageView.isGone = true
                viewBinding.titleTextView.text = locationSearchResult.result.text
                viewBinding.subtitleTextView.isGone = true
            }
        }
        // Set after the when so it applies to all three subtypes alike.
        viewBinding.loader.isVisible = locationSearchResultItem.loading
    }
}
