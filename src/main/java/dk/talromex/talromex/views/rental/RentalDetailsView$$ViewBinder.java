/*
 * Finds sixteen child views of a RentalDetailsView by resource id, casts each one to its field's
 * declared type and stores it. unbind sets the same sixteen fields to null. Lookups run in field
 * order and all of them are required. The first id missing from the layout therefore stops binding
 * with the quoted field name, and the later fields stay unassigned.
 */
package dk.talromex.talromex.views.rental;

import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;

public class RentalDetailsView$$ViewBinder<T extends dk.talromex.talromex.views.rental.RentalDetailsView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The car section is bound first: its layout, image, model, year and description.
    // RentalDetailsView attaches its car click listener to the car layout.
    view = finder.findRequiredView(source, R.id.car_layout, "field 'carLayout'");
    target.carLayout = finder.castView(view, R.id.car_layout, "field 'carLayout'");
    // The conversation row and its trailing icon. RentalDetailsView puts its conversation click
    // listener on this row and lets callers swap the icon resource.
    view = finder.findRequiredView(source, R.id.view_conversation, "field 'conversationLayout'");
    target.conversationLayout = finder.castView(view, R.id.view_conversation, "field 'conversationLayout'");
    view = finder.findRequiredView(source, R.id.view_conversation_proceed, "field 'conversationProceedImageView'");
    target.conversationProceedImageView = finder.castView(view, R.id.view_conversation_proceed, "field 'conversationProceedImageView'");
    view = finder.findRequiredView(source, R.id.car_image, "field 'carImageView'");
    target.carImageView = finder.castView(view, R.id.car_image, "field 'carImageView'");
    view = finder.findRequiredView(source, R.id.car_model, "field 'carModel'");
    target.carModel = finder.castView(view, R.id.car_model, "field 'carModel'");
    view = finder.findRequiredView(source, R.id.car_year, "field 'carYear'");
    target.carYear = finder.castView(view, R.id.car_year, "field 'carYear'");
    view = finder.findRequiredView(source, R.id.car_description, "field 'carDescription'");
    target.carDescription = finder.castView(view, R.id.car_description, "field 'carDescription'");
    // The owner views use camelCase ids, unlike the snake_case ids above, so the layout has to
    // declare them exactly as written here.
    view = finder.findRequiredView(source, R.id.userAvatar, "field 'userAvatar'");
    target.userAvatar = finder.castView(view, R.id.userAvatar, "field 'userAvatar'");
    view = finder.findRequiredView(source, R.id.userName, "field 'userName'");
    target.userName = finder.castView(view, R.id.userName, "field 'userName'");
    view = finder.findRequiredView(source, R.id.userRating, "field 'userRating'");
    target.userRating = finder.castView(view, R.id.userRating, "field 'userRating'");
    // castView checks each button against its field type. The two buttons here must be
    // OneActionButton, and reject and accept must be FrameLayout.
    view = finder.findRequiredView(source, R.id.startRentalAgreementButton, "field 'startRentalAgreementButton'");
    target.startRentalAgreementButton = finder.castView(view, R.id.startRentalAgreementButton, "field 'startRentalAgreementButton'");
    view = finder.findRequiredView(source, R.id.startCarReturnButton, "field 'startCarReturnButton'");
    target.startCarReturnButton = finder.castView(view, R.id.startCarReturnButton, "field 'startCarReturnButton'");
    view = finder.findRequiredView(source, R.id.buttonReject, "field 'buttonReject'");
    target.buttonReject = finder.castView(view, R.id.buttonReject, "field 'buttonReject'");
    view = finder.findRequiredView(source, R.id.buttonAccept, "field 'buttonAccept'");
    target.buttonAccept = finder.castView(view, R.id.buttonAccept, "field 'buttonAccept'");
    // This layout is what showOwnerActions and hideActions toggle as a whole.
    view = finder.findRequiredView(source, R.id.rentalRequestActionLayout, "field 'rentalRequestActionLayout'");
    target.rentalRequestActionLayout = finder.castView(view, R.id.rentalRequestActionLayout, "field 'rentalRequestActionLayout'");
    // The order summary is bound last and cast to RentalOrderView.
    view = finder.findRequiredView(source, R.id.view_rental_order, "field 'rentalOrderView'");
    target.rentalOrderView = finder.castView(view, R.id.view_rental_order, "field 'rentalOrderView'");
  }

  /**
   * After unbind, every setter of the target dereferences a null field, so none should be called
   * until the view is bound again.
   */
  @Override public void unbind(final T target) {
    target.carLayout = null;
    target.conversationLayout = null;
    target.conversationProceedImageView = null;
    target.carImageView = null;
    target.carModel = null;
    target.carYear = null;
    target.carDescription = null;
    target.userAvatar = null;
    target.userName = null;
    target.userRating = null;
    target.startRentalAgreementButton = null;
    target.startCarReturnButton = null;
    target.buttonReject = null;
    target.buttonAccept = null;
    target.rentalRequestActionLayout = null;
    target.rentalOrderView = null;
  }
}
