/*
 * Binds each view field of a BookRentalAdValidationView to the view with the matching resource id
 * in a source, and sets those fields back to null on unbind. The parent binder runs first in both
 * directions, so the superclass's fields are handled before this class's own. Each field is looked
 * up as a required view and then cast to its declared type. A layout that lacks one of these ids,
 * or holds a view of another type, therefore fails during bind rather than later on first use.
 */
package dk.talromex.talromex.views.rental.booking;

import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.views.account.ProfileEditView$$ViewBinder;

// Generated code from Butter Knife. Do not modify!
public class BookRentalAdValidationView$$ViewBinder<T extends BookRentalAdValidationView> extends ProfileEditView$$ViewBinder<T> {
  /**
   * Fills every view field declared by BookRentalAdValidationView from source, with finder
   * resolving the ids. The string passed with each id only names the field in the error raised
   * when the view is missing or has the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The superclass fields are bound first, so every field from both levels is set when this
    // method returns.
    super.bind(finder, target, source);

    View view;
    // Each field takes two steps: the lookup throws if the id is absent, and castView then
    // converts the found view to the field's type.
    view = finder.findRequiredView(source, R.id.profilePhoto, "field 'profilePhoto'");
    target.profilePhoto = finder.castView(view, R.id.profilePhoto, "field 'profilePhoto'");
    view = finder.findRequiredView(source, R.id.profilePhotoPlus, "field 'profilePhotoPlus'");
    target.profilePhotoPlus = finder.castView(view, R.id.profilePhotoPlus, "field 'profilePhotoPlus'");
    view = finder.findRequiredView(source, R.id.image_view_additional_photo, "field 'additionalPhoto'");
    target.additionalPhoto = finder.castView(view, R.id.image_view_additional_photo, "field 'additionalPhoto'");
    view = finder.findRequiredView(source, R.id.image_view_additional_photo_plus, "field 'additionalPhotoPlus'");
    target.additionalPhotoPlus = finder.castView(view, R.id.image_view_additional_photo_plus, "field 'additionalPhotoPlus'");
    view = finder.findRequiredView(source, R.id.driversLicenseFrontPhoto, "field 'driversLicenseFrontPhoto'");
    target.driversLicenseFrontPhoto = finder.castView(view, R.id.driversLicenseFrontPhoto, "field 'driversLicenseFrontPhoto'");
    view = finder.findRequiredView(source, R.id.driversLicenseFrontPhotoPlus, "field 'driversLicenseFrontPhotoPlus'");
    target.driversLicenseFrontPhotoPlus = finder.castView(view, R.id.driversLicenseFrontPhotoPlus, "field 'driversLicenseFrontPhotoPlus'");
    view = finder.findRequiredView(source, R.id.driversLicenseBackPhoto, "field 'driversLicenseBackPhoto'");
    target.driversLicenseBackPhoto = finder.castView(view, R.id.driversLicenseBackPhoto, "field 'driversLicenseBackPhoto'");
    view = finder.findRequiredView(source, R.id.driversLicenseBackPhotoPlus, "field 'driversLicenseBackPhotoPlus'");
    target.driversLicenseBackPhotoPlus = finder.castView(view, R.id.driversLicenseBackPhotoPlus, "field 'driversLicenseBackPhotoPlus'");
    view = finder.findRequiredView(source, R.id.layout_next_button, "field 'nextButton'");
    target.nextButton = finder.castView(view, R.id.layout_next_button, "field 'nextButton'");
    view = finder.findRequiredView(source, R.id.text_view_rental_ad_validation_message, "field 'rentalValidationMessageText'");
    target.rentalValidationMessageText = finder.castView(view, R.id.text_view_rental_ad_validation_message, "field 'rentalValidationMessageText'");
    view = finder.findRequiredView(source, R.id.text_view_rental_ad_validation_denial_reason, "field 'rentalValidationDenialReasonText'");
    target.rentalValidationDenialReasonText = finder.castView(view, R.id.text_view_rental_ad_validation_denial_reason, "field 'rentalValidationDenialReasonText'");
    view = finder.findRequiredView(source, R.id.text_view_validation_additional_photo, "field 'validationAdditionalPhotoText'");
    target.validationAdditionalPhotoText = finder.castView(view, R.id.text_view_validation_additional_photo, "field 'validationAdditionalPhotoText'");
    view = finder.findRequiredView(source, R.id.text_view_validation_optional, "field 'validationOptionalText'");
    target.validationOptionalText = finder.castView(view, R.id.text_view_validation_optional, "field 'validationOptionalText'");
    // validationDataView is declared as a plain View, so the found view is assigned without a
    // cast.
    view = finder.findRequiredView(source, R.id.scroll_view_validation_data, "field 'validationDataView'");
    target.validationDataView = view;
    view = finder.findRequiredView(source, R.id.loader, "field 'loaderView'");
    target.loaderView = finder.castView(view, R.id.loader, "field 'loaderView'");
  }

  /**
   * After the superclass has cleared its own fields, sets every field bound above back to null so
   * the target no longer holds references to these views.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    // These are the same fields in the same order as in bind, so a field added there must also be
    // cleared here.
    target.profilePhoto = null;
    target.profilePhotoPlus = null;
    target.additionalPhoto = null;
    target.additionalPhotoPlus = null;
    target.driversLicenseFrontPhoto = null;
    target.driversLicenseFrontPhotoPlus = null;
    target.driversLicenseBackPhoto = null;
    target.driversLicenseBackPhotoPlus = null;
    target.nextButton = null;
    target.rentalValidationMessageText = null;
    target.rentalValidationDenialReasonText = null;
    target.validationAdditionalPhotoText = null;
    target.validationOptionalText = null;
    target.validationDataView = null;
    target.loaderView = null;
  }
}
