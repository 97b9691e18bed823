/*
 * A ButterKnife binder that connects each of CarBookingItemView's eleven annotated fields to the
 * view with the matching id under source. bind looks up each id with findRequiredView, then
 * castView converts it to the field's type. The quoted field name appears in the error message
 * when a view is missing or has the wrong type. unbind sets the same eleven fields back to null so
 * the target no longer holds references to the views.
 */
package dk.talromex.talromex.views.rental;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import de.hdodenhof.circleimageview.CircleImageView;

import dk.talromex.talromex.R;
import dk.talromex.talromex.widgets.FontTextView;
import dk.talromex.talromex.widgets.RatingsView;

public class CarBookingItemView$$ViewBinder<T extends dk.talromex.talromex.views.rental.CarBookingItemView>
        implements ButterKnife.ViewBinder<T> {
    /**
     * Fields are assigned directly. This works because the binder is in the same package as
     * CarBookingItemView and the fields are package-private.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target,
            Object source) {
        // A single local is reused to hold each found view until it is cast and stored.
        View view;
        // findRequiredView throws instead of returning null. A layout without any of these ids
        // therefore fails during bind and does not leave a null field behind.
        view = finder.findRequiredView(source, R.id.renter_image, "field 'renterImageView'");
        // castView checks the found view against the field type and reports the renter_image id
        // and field name if the types do not match.
        target.renterImageView = (CircleImageView) finder.castView(view, R.id.renter_image, "field 'renterImageView'");
        view = finder.findRequiredView(source, R.id.renter_name, "field 'renterNameView'");
        target.renterNameView = (TextView) finder.castView(view, R.id.renter_name, "field 'renterNameView'");
        view = finder.findRequiredView(source, R.id.view_rating, "field 'viewRating'");
        target.viewRating = (RatingsView) finder.castView(view, R.id.view_rating, "field 'viewRating'");
        view = finder.findRequiredView(source, R.id.booking_status, "field 'viewBookingStatus'");
        target.viewBookingStatus = (FontTextView) finder.castView(view, R.id.booking_status, "field 'viewBookingStatus'");
        view = finder.findRequiredView(source, R.id.car_model, "field 'carModel'");
        target.carModel = (FontTextView) finder.castView(view, R.id.car_model, "field 'carModel'");
        view = finder.findRequiredView(source, R.id.car_year, "field 'carYear'");
        target.carYear = (FontTextView) finder.castView(view, R.id.car_year, "field 'carYear'");
        view = finder.findRequiredView(source, R.id.rental_interval, "field 'rentalInterval'");
        target.rentalInterval = (FontTextView) finder.castView(view, R.id.rental_interval, "field 'rentalInterval'");
        view = finder.findRequiredView(source, R.id.rental_extra_info, "field 'rentalExtraInfo'");
        target.rentalExtraInfo = (FontTextView) finder.castView(view, R.id.rental_extra_info, "field 'rentalExtraInfo'");
        view = finder.findRequiredView(source, R.id.rental_price, "field 'rentalPrice'");
        target.rentalPrice = (FontTextView) finder.castView(view, R.id.rental_price, "field 'rentalPrice'");
        view = finder.findRequiredView(source, R.id.startRentalAgreementButton, "field 'startRentalAgreementButton'");
        target.startRentalAgreementButton = (Button) finder.castView(view, R.id.startRentalAgreementButton, "field 'startRentalAgreementButton'");
        view = finder.findRequiredView(source, R.id.startCarReturnButton, "field 'startCarReturnButton'");
        target.startCarReturnButton = (Button) finder.castView(view, R.id.startCarReturnButton, "field 'startCarReturnButton'");
    }

    /**
     * After unbind, every bound field is null. Calling setContent on the target would then throw a
     * NullPointerException.
     */
    @Override
    public void unbind(T target) {
        target.renterImageView = null;
        target.renterNameView = null;
        target.viewRating = null;
        target.viewBookingStatus = null;
        target.carModel = null;
        target.carYear = null;
        target.rentalInterval = null;
        target.rentalExtraInfo = null;
        target.rentalPrice = null;
        target.startRentalAgreementButton = null;
        target.startCarReturnButton = null;
    }
}
