/*
 * Connects a RidesharingDetailsView to the views of its inflated layout and later releases them.
 * bind looks up each id in source through the ButterKnife finder, casts the found view to the type
 * of the matching field and stores it on the target. unbind clears the same fifteen fields. The
 * two methods must stay in step, so a field added to bind needs a matching null assignment in
 * unbind.
 */
package dk.talromex.talromex.views.ride;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.views.generic.KeyValueView;

public class RidesharingDetailsView$$ViewBinder<T extends dk.talromex.talromex.views.ride.RidesharingDetailsView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each pair of lines finds a view and then casts it, so
    // a field is never assigned an uncast View.
    View view;
    // findRequiredView throws an error naming the quoted field when the id is absent from source,
    // so a layout missing any of these ids stops binding here instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.car_image, "field 'carImageView'");
    // castView converts the view to the field's declared type, ViewPager here, and reports the
    // quoted field if the view has another type.
    target.carImageView = finder.castView(view, R.id.car_image, "field 'carImageView'");
    view = finder.findRequiredView(source, R.id.dot1, "field 'dot1'");
    target.dot1 = finder.castView(view, R.id.dot1, "field 'dot1'");
    view = finder.findRequiredView(source, R.id.dot2, "field 'dot2'");
    target.dot2 = finder.castView(view, R.id.dot2, "field 'dot2'");
    view = finder.findRequiredView(source, R.id.dot3, "field 'dot3'");
    target.dot3 = finder.castView(view, R.id.dot3, "field 'dot3'");
    view = finder.findRequiredView(source, R.id.dot4, "field 'dot4'");
    target.dot4 = finder.castView(view, R.id.dot4, "field 'dot4'");
    view = finder.findRequiredView(source, R.id.dot5, "field 'dot5'");
    target.dot5 = finder.castView(view, R.id.dot5, "field 'dot5'");
    view = finder.findRequiredView(source, R.id.dot6, "field 'dot6'");
    target.dot6 = finder.castView(view, R.id.dot6, "field 'dot6'");
    view = finder.findRequiredView(source, R.id.dot7, "field 'dot7'");
    target.dot7 = finder.castView(view, R.id.dot7, "field 'dot7'");
    view = finder.findRequiredView(source, R.id.dot8, "field 'dot8'");
    target.dot8 = finder.castView(view, R.id.dot8, "field 'dot8'");
    view = finder.findRequiredView(source, R.id.view_reg_no, "field 'regNoView'");
    target.regNoView = finder.castView(view, R.id.view_reg_no, "field 'regNoView'");
    view = finder.findRequiredView(source, R.id.view_model, "field 'modelView'");
    target.modelView = finder.castView(view, R.id.view_model, "field 'modelView'");
    view = finder.findRequiredView(source, R.id.view_seats, "field 'seatsView'");
    target.seatsView = finder.castView(view, R.id.view_seats, "field 'seatsView'");
    view = finder.findRequiredView(source, R.id.layout_model, "field 'layoutModel'");
    target.layoutModel = finder.castView(view, R.id.layout_model, "field 'layoutModel'");
    view = finder.findRequiredView(source, R.id.layout_reg_number, "field 'layoutRegNumber'");
    target.layoutRegNumber = finder.castView(view, R.id.layout_reg_number, "field 'layoutRegNumber'");
    view = finder.findRequiredView(source, R.id.layout_seats, "field 'layoutSeats'");
    target.layoutSeats = finder.castView(view, R.id.layout_seats, "field 'layoutSeats'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every bound field lets the views be collected while the target lives on. Any field
    // read after unbind is null.
    target.carImageView = null;
    target.dot1 = null;
    target.dot2 = null;
    target.dot3 = null;
    target.dot4 = null;
    target.dot5 = null;
    target.dot6 = null;
    target.dot7 = null;
    target.dot8 = null;
    target.regNoView = null;
    target.modelView = null;
    target.seatsView = null;
    target.layoutModel = null;
    target.layoutRegNumber = null;
    target.layoutSeats = null;
  }
}
