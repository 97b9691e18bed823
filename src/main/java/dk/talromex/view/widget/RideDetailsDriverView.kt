/*
 * Fills a ride-details driver section from a RideDetails.Driver and forwards taps on the profile
 * area, the ratings cell and the send-message cell to optional callbacks. The binding is created
 * in onFinishInflate, which also wires the three click listeners once, so bind may only run after
 * inflation; before that the lateinit binding throws. bind can be called again with another
 * driver, because every optional element is explicitly shown or hidden on each call rather than
 * left as it was.
 */
package dk.talromex.view.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.view.isVisible
import dk.talromex.backend.model.domain.rides.RideDetails
import dk.talromex.databinding.ViewRideDetailsDriverBinding
import dk.talromex.utils.L10n
import dk.talromex.view.widget.component.LabelRightCell
import java.time.format.DateTimeFormatter

class RideDetailsDriverView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    //region Views
    private lateinit var viewBinding: ViewRideDetailsDriverBinding
    //endregion

    //region Callbacks
    internal var onDriverProfileClickedListener: (() -> Unit)? = null
    internal var onDriverRatingsClickedListener: (() -> Unit)? = null
    internal var onSendMessageClickedListener: (() -> Unit)? = null
    //endregion

    override fun onFinishInflate() {
        super.onFinishInflate()
        viewBinding = ViewRideDetailsDriverBinding.bind(this)

        // The listener properties are read only when a tap happens, so they can be assigned before
        // or after inflation; while one is null its tap does nothing.
        viewBinding.driverProfileLayout.setOnClickListener { onDriverProfileClickedListener?.invoke() }
        viewBinding.driverRatingsCell.setOnClickListener { onDriverRatingsClickedListener?.invoke() }
        viewBinding.sendMessageButtonCell.setOnClickListener { onSendMessageClickedListener?.invoke() }
    }

    private fun bindDriverPhone(driver: RideDetails.Driver) {
        // An unverified phone hides the whole cell. A verified phone shows the number in gray, or
        // the localized verified label in green when the number is null or blank.
        if (driver.isPhoneNumberVerified) {
            viewBinding.driverPhoneCell.isVisible = true
            if (!driver.phone.isNullOrBlank()) {
                // The non-null assertion holds because the blank check above already ruled out
                // null.
                viewBinding.driverPhoneCell.setValue(driver.phone!!)
                viewBinding.driverPhoneCell.setValueColor(LabelRightCell.ValueColor.GRAY_100)
            } else {
                viewBinding.driverPhoneCell.setValue(L10n.Profile.User.verified)
                viewBinding.driverPhoneCell.setValueColor(LabelRightCell.ValueColor.GREEN_60)
            }
        } else {
            viewBinding.driverPhoneCell.isVisible = false
        }
    }

    /**
     * Assigns every element from the given driver, so a view rebound to a driver with fewer
     * details drops the previous driver's rating, age, ratings cell and phone.
     */
    internal fun bind(driver: RideDetails.Driver) {
        // Setting profile image
        if (driver.avatar != null) {
            viewBinding.driverProfileImageView.setImageUrl(driver.avatar)
        } else {
            viewBinding.driverProfileImageView.showImage(false)
        }

        // Superuser icon
        viewBinding.driverSuperuserIcon.isVisible = driver.isSuperuser

        // Driver name
        viewBinding.driverNameTextView.text = driver.name

        // Ratings
        if (driver.rating != null) {
            viewBinding.driverRatingsView.isVisible = true
            viewBinding.driverRatingsView.setStars(driver.rating)
        } else {
            viewBinding.driverRatingsView.isVisible = false
        }

        // Driver age
        if (driver.age != null) {
            viewBinding.driverYearsOldTextView.isVisible = true
            // The age is turned into a string and passed to the localized template, which supplies
            // the surrounding words.
            viewBinding.driverYearsOldTextView.text = L10n.Ride.Detail.Driver.yearsOld(driver.age.toString())
        } else {
            viewBinding.driverYearsOldTextView.isVisible = false
        }

        // Driver joined date
        val monthYearFormat = DateTimeFormatter.ofPattern("MMMM yyyy")
        val formattedMonth = driver.joinedDate.format(monthYearFormat)
        viewBinding.driverMemberSinceTextView.text = L10n.Ride.Detail.Driver.memberSince(formattedMonth)

        // Ratings action cell
        if (driver.numberOfRatings > 0) {
            viewBinding.driverRatingsCell.isVisible = true
            // A count of 1 uses the singular template with "1" and a count of 5 uses the plural
            // template with "5"; zero or a negative count hides the cell entirely.
            viewBinding.driverRatingsCell.setTitle(
                if (driver.numberOfRatings == 1) L10n.Ride.Detail.Ratings.singular(driver.numberOfRatings.toString())
                else L10n.Ride.Detail.Ratings.plural(driver.numberOfRatings.toString())
            )
        } else {
            viewBinding.driverRatingsCell.isVisible = false
        }

        // Phone
        bindDriverPhone(driver)

        // Facebook verification
        viewBinding.driverFacebookCell.isVisible = driver.isFacebookVerified

        // Send message click button
        viewBinding.sendMessageButtonCell.isVisible = !driver.isCurrentUser
    }
}
