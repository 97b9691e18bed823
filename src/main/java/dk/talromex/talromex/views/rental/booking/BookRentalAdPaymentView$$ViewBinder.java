/*
 * Connects a BookRentalAdPaymentView, or any subclass of it, to the views of its layout through
 * ButterKnife's ViewBinder contract. bind looks up each required view by resource id in source,
 * casts it to the field's declared type and writes it straight into the target's fields, which is
 * why those fields are package-private or protected rather than private. unbind clears the same
 * seventeen fields, so the target stops holding references to the view tree.
 */
package dk.talromex.talromex.views.rental.booking;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.views.OneActionButton;
import dk.talromex.talromex.views.generic.CreditCardsView;
import dk.talromex.talromex.views.generic.KeySwitchView;
import dk.talromex.talromex.views.generic.KeyValueView;
import dk.talromex.talromex.views.rental.RentalOrderOverview;
import dk.talromex.talromex.widgets.FontTextView;

/**
 * The type bound T lets one binder fill any subclass of BookRentalAdPaymentView, because every
 * assignment only needs the fields declared on that class.
 */
public class BookRentalAdPaymentView$$ViewBinder<T extends dk.talromex.talromex.views.rental.booking.BookRentalAdPaymentView> implements ButterKnife.ViewBinder<T> {
    /**
     * Lookups run in field order and stop at the first failure. findRequiredView throws if an id
     * is absent from source, and castView throws if the found view is not of the field's type; in
     * both cases the description string names the field in the message. Fields assigned before the
     * failure stay set, and later ones remain unset. The single view local is reused for every
     * lookup.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The id and the field name differ here, so the description string carries the field name
        // for error messages; this ScrollView is the one scrollToMessageView later scrolls.
        view = finder.findRequiredView(source, R.id.scroll_view_rental_payment, "field 'scrollView'");
        target.scrollView = finder.castView(view, R.id.scroll_view_rental_payment, "field 'scrollView'");
        view = finder.findRequiredView(source, R.id.paymentLayout, "field 'paymentLayout'");
        target.paymentLayout = finder.castView(view, R.id.paymentLayout, "field 'paymentLayout'");
        view = finder.findRequiredView(source, R.id.rentalAdImage, "field 'rentalAdImage'");
        target.rentalAdImage = finder.castView(view, R.id.rentalAdImage, "field 'rentalAdImage'");
        view = finder.findRequiredView(source, R.id.carName, "field 'carName'");
        target.carName = finder.castView(view, R.id.carName, "field 'carName'");
        view = finder.findRequiredView(source, R.id.carYear, "field 'carYear'");
        target.carYear = finder.castView(view, R.id.carYear, "field 'carYear'");
        view = finder.findRequiredView(source, R.id.rentalAdText, "field 'rentalAdText'");
        target.rentalAdText = finder.castView(view, R.id.rentalAdText, "field 'rentalAdText'");
        view = finder.findRequiredView(source, R.id.layout_coupon_info, "field 'couponInfoLayout'");
        target.couponInfoLayout = finder.castView(view, R.id.layout_coupon_info, "field 'couponInfoLayout'");
        view = finder.findRequiredView(source, R.id.keyvalue_coupon_empty, "field 'couponEmptyKeyValueView'");
        target.couponEmptyKeyValueView = finder.castView(view, R.id.keyvalue_coupon_empty, "field 'couponEmptyKeyValueView'");
        view = finder.findRequiredView(source, R.id.couponAmount, "field 'couponAmount'");
        target.couponAmount = finder.castView(view, R.id.couponAmount, "field 'couponAmount'");
        view = finder.findRequiredView(source, R.id.couponCode, "field 'couponCode'");
        target.couponCode = finder.castView(view, R.id.couponCode, "field 'couponCode'");
        // creditCardsView is the only bound view the target hands out through a getter, so code
        // outside the class reaches it by reference once this assignment has run.
        view = finder.findRequiredView(source, R.id.creditCardsView, "field 'creditCardsView'");
        target.creditCardsView = finder.castView(view, R.id.creditCardsView, "field 'creditCardsView'");
        view = finder.findRequiredView(source, R.id.completeButton, "field 'completeButton'");
        target.completeButton = finder.castView(view, R.id.completeButton, "field 'completeButton'");
        view = finder.findRequiredView(source, R.id.view_rental_order_overview, "field 'rentalOrderOverview'");
        target.rentalOrderOverview = finder.castView(view, R.id.view_rental_order_overview, "field 'rentalOrderOverview'");
        view = finder.findRequiredView(source, R.id.rental_message_label, "field 'rentalMessageLabel'");
        target.rentalMessageLabel = finder.castView(view, R.id.rental_message_label, "field 'rentalMessageLabel'");
        view = finder.findRequiredView(source, R.id.edit_text_rental_message_owner, "field 'messageOwnerEditText'");
        target.messageOwnerEditText = finder.castView(view, R.id.edit_text_rental_message_owner, "field 'messageOwnerEditText'");
        // The switch and detail text bound here are later dereferenced by the target's init
        // without null checks, so both ids must exist in the layout.
        view = finder.findRequiredView(source, R.id.keyswitch_rental_terms_conditions, "field 'termsAndConditionsKeySwitchView'");
        target.termsAndConditionsKeySwitchView = finder.castView(view, R.id.keyswitch_rental_terms_conditions, "field 'termsAndConditionsKeySwitchView'");
        view = finder.findRequiredView(source, R.id.text_view_terms_condition_detail, "field 'termsAndConditionsDetailText'");
        target.termsAndConditionsDetailText = finder.castView(view, R.id.text_view_terms_condition_detail, "field 'termsAndConditionsDetailText'");
    }

    /**
     * Sets each field that bind assigned back to null, in the same order. After this, any target
     * method that touches a view, such as setContent or scrollToMessageView, throws
     * NullPointerException until bind runs again.
     */
    @Override public void unbind(T target) {
        target.scrollView = null;
        target.paymentLayout = null;
        target.rentalAdImage = null;
        target.carName = null;
        target.carYear = null;
        target.rentalAdText = null;
        target.couponInfoLayout = null;
        target.couponEmptyKeyValueView = null;
        target.couponAmount = null;
        target.couponCode = null;
        target.creditCardsView = null;
        target.completeButton = null;
        target.rentalOrderOverview = null;
        target.rentalMessageLabel = null;
        target.messageOwnerEditText = null;
        target.termsAndConditionsKeySwitchView = null;
        target.termsAndConditionsDetailText = null;
    }
}
