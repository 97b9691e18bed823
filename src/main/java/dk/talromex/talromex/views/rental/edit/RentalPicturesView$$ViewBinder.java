/*
 * Connects RentalPicturesView's sixteen ImageView fields to the views with the same ids in an
 * inflated layout, and later releases them. bind looks up each id in source through the Finder,
 * casts the view to the field's type and stores it on the target. unbind sets every one of those
 * fields back to null. The eight photo slots and the eight plus overlays are handled in matching
 * order, so each field and id pair must stay in step with the @Bind annotations on the view.
 */
package dk.talromex.talromex.views.rental.edit;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;

public class RentalPicturesView$$ViewBinder<T extends RentalPicturesView> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws an exception when an id is missing from the source, and the quoted
   * field description is the name that error reports. Every id listed here must therefore exist in
   * the layout bound to the target.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rental_image_1, "field 'rentalImage1'");
    // The cast type is inferred from the field, which is ImageView; if a view of another type sits
    // under this id, castView throws instead of storing it.
    target.rentalImage1 = finder.castView(view, R.id.rental_image_1, "field 'rentalImage1'");
    view = finder.findRequiredView(source, R.id.rental_image_2, "field 'rentalImage2'");
    target.rentalImage2 = finder.castView(view, R.id.rental_image_2, "field 'rentalImage2'");
    view = finder.findRequiredView(source, R.id.rental_image_3, "field 'rentalImage3'");
    target.rentalImage3 = finder.castView(view, R.id.rental_image_3, "field 'rentalImage3'");
    view = finder.findRequiredView(source, R.id.rental_image_4, "field 'rentalImage4'");
    target.rentalImage4 = finder.castView(view, R.id.rental_image_4, "field 'rentalImage4'");
    view = finder.findRequiredView(source, R.id.rental_image_5, "field 'rentalImage5'");
    target.rentalImage5 = finder.castView(view, R.id.rental_image_5, "field 'rentalImage5'");
    view = finder.findRequiredView(source, R.id.rental_image_6, "field 'rentalImage6'");
    target.rentalImage6 = finder.castView(view, R.id.rental_image_6, "field 'rentalImage6'");
    view = finder.findRequiredView(source, R.id.rental_image_7, "field 'rentalImage7'");
    target.rentalImage7 = finder.castView(view, R.id.rental_image_7, "field 'rentalImage7'");
    view = finder.findRequiredView(source, R.id.rental_image_8, "field 'rentalImage8'");
    target.rentalImage8 = finder.castView(view, R.id.rental_image_8, "field 'rentalImage8'");
    view = finder.findRequiredView(source, R.id.rental_image_plus_1, "field 'rentalPlusImage1'");
    target.rentalPlusImage1 = finder.castView(view, R.id.rental_image_plus_1, "field 'rentalPlusImage1'");
    view = finder.findRequiredView(source, R.id.rental_image_plus_2, "field 'rentalPlusImage2'");
    target.rentalPlusImage2 = finder.castView(view, R.id.rental_image_plus_2, "field 'rentalPlusImage2'");
    view = finder.findRequiredView(source, R.id.rental_image_plus_3, "field 'rentalPlusImage3'");
    target.rentalPlusImage3 = finder.castView(view, R.id.rental_image_plus_3, "field 'rentalPlusImage3'");
    view = finder.findRequiredView(source, R.id.rental_image_plus_4, "field 'rentalPlusImage4'");
    target.rentalPlusImage4 = finder.castView(view, R.id.rental_image_plus_4, "field 'rentalPlusImage4'");
    view = finder.findRequiredView(source, R.id.rental_image_plus_5, "field 'rentalPlusImage5'");
    target.rentalPlusImage5 = finder.castView(view, R.id.rental_image_plus_5, "field 'rentalPlusImage5'");
    view = finder.findRequiredView(source, R.id.rental_image_plus_6, "field 'rentalPlusImage6'");
    target.rentalPlusImage6 = finder.castView(view, R.id.rental_image_plus_6, "field 'rentalPlusImage6'");
    view = finder.findRequiredView(source, R.id.rental_image_plus_7, "field 'rentalPlusImage7'");
    target.rentalPlusImage7 = finder.castView(view, R.id.rental_image_plus_7, "field 'rentalPlusImage7'");
    view = finder.findRequiredView(source, R.id.rental_image_plus_8, "field 'rentalPlusImage8'");
    target.rentalPlusImage8 = finder.castView(view, R.id.rental_image_plus_8, "field 'rentalPlusImage8'");
  }

  /**
   * Clears only the sixteen fields. Lists that the target built from them earlier keep their own
   * references to the same views.
   */
  @Override public void unbind(T target) {
    target.rentalImage1 = null;
    target.rentalImage2 = null;
    target.rentalImage3 = null;
    target.rentalImage4 = null;
    target.rentalImage5 = null;
    target.rentalImage6 = null;
    target.rentalImage7 = null;
    target.rentalImage8 = null;
    target.rentalPlusImage1 = null;
    target.rentalPlusImage2 = null;
    target.rentalPlusImage3 = null;
    target.rentalPlusImage4 = null;
    target.rentalPlusImage5 = null;
    target.rentalPlusImage6 = null;
    target.rentalPlusImage7 = null;
    target.rentalPlusImage8 = null;
  }
}
