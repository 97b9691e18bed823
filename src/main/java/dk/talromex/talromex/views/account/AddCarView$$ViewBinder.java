/*
 * Wires each annotated view field of an AddCarView to the view with the matching resource id
 * inside the given source, and clears those same fields on unbind. bind looks up every id with
 * findRequiredView, which throws when the id is absent. castView then converts the found View to
 * the field's declared type: EditText, NumberPicker or ImageView. The same nineteen fields are set
 * in bind and nulled in unbind, so a field added to one method needs the matching line in the
 * other.
 */
package dk.talromex.talromex.views.account;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.widgets.NumberPicker;

// Generated code from Butter Knife. Do not modify!
public class AddCarView$$ViewBinder<T extends AddCarView> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup follows the same two steps: the shared local view holds the raw result, and the
   * quoted field name is only used in the error message if the view is missing or has the wrong
   * type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_carbrand_and_model, "field 'viewBrandModel'");
    target.viewBrandModel = finder.castView(view, R.id.text_carbrand_and_model, "field 'viewBrandModel'");
    view = finder.findRequiredView(source, R.id.text_car_registrationnumber, "field 'viewRegistrationNumber'");
    target.viewRegistrationNumber = finder.castView(view, R.id.text_car_registrationnumber, "field 'viewRegistrationNumber'");
    view = finder.findRequiredView(source, R.id.number_picker, "field 'pickerSeatCount'");
    target.pickerSeatCount = finder.castView(view, R.id.number_picker, "field 'pickerSeatCount'");
    // The eight rental_image ids fill rentalImage1 to rentalImage8. AddCarView copies them in this
    // numeric order into its carImages list, so each id keeps its slot index.
    view = finder.findRequiredView(source, R.id.rental_image_1, "field 'rentalImage1'");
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
    // The plus-image ids use the same numbering, pairing rentalPlusImageN with rentalImageN, so
    // index i in both AddCarView lists refers to the same photo slot.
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
   * Nulls every bound reference so the target no longer points at its views. The carImages and
   * plusImages lists in AddCarView are not touched here and keep their own references.
   */
  @Override public void unbind(T target) {
    target.viewBrandModel = null;
    target.viewRegistrationNumber = null;
    target.pickerSeatCount = null;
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
