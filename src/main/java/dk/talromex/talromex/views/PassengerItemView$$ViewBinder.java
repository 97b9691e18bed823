/*
 * ButterKnife binder that finds ten child views of a PassengerItemView by id, casts each one and
 * stores it in the matching field, then sets all ten to null on unbind. Some field names differ
 * from their ids: image_profile fills imagePassenger, part_route fills partRouteLayout and
 * part_route_specification fills partRouteText. Each description string names the field in the
 * error raised when a view is missing or has the wrong type.
 */
package dk.talromex.talromex.views;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.views.generic.CircularImageView;
import dk.talromex.talromex.widgets.RatingsView;

public class PassengerItemView$$ViewBinder<T extends dk.talromex.talromex.views.PassengerItemView> implements ButterKnife.ViewBinder<T>
{
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source)
  {
    View view;
    view = finder.findRequiredView(source, R.id.text_price, "field 'textPrice'");
    target.textPrice = finder.castView(view, R.id.text_price, "field 'textPrice'");
    // Renaming the imagePassenger field or the image_profile id means changing both this lookup
    // and its description.
    view = finder.findRequiredView(source, R.id.image_profile, "field 'imagePassenger'");
    target.imagePassenger = finder.castView(view, R.id.image_profile, "field 'imagePassenger'");
    view = finder.findRequiredView(source, R.id.text_seats, "field 'textSeats'");
    target.textSeats = finder.castView(view, R.id.text_seats, "field 'textSeats'");
    view = finder.findRequiredView(source, R.id.text_name, "field 'textName'");
    target.textName = finder.castView(view, R.id.text_name, "field 'textName'");
    view = finder.findRequiredView(source, R.id.view_ratings, "field 'viewRatings'");
    target.viewRatings = finder.castView(view, R.id.view_ratings, "field 'viewRatings'");
    // part_route is cast to the LinearLayout that setPartRoute shows or hides, and
    // part_route_specification to the TextView inside it.
    view = finder.findRequiredView(source, R.id.part_route, "field 'partRouteLayout'");
    target.partRouteLayout = finder.castView(view, R.id.part_route, "field 'partRouteLayout'");
    view = finder.findRequiredView(source, R.id.part_route_specification, "field 'partRouteText'");
    target.partRouteText = finder.castView(view, R.id.part_route_specification, "field 'partRouteText'");
    view = finder.findRequiredView(source, R.id.button_approve, "field 'buttonApprove'");
    target.buttonApprove = finder.castView(view, R.id.button_approve, "field 'buttonApprove'");
    view = finder.findRequiredView(source, R.id.button_remove, "field 'buttonRemove'");
    target.buttonRemove = finder.castView(view, R.id.button_remove, "field 'buttonRemove'");
    view = finder.findRequiredView(source, R.id.text_remove, "field 'textRemove'");
    target.textRemove = finder.castView(view, R.id.text_remove, "field 'textRemove'");
  }

  /**
   * Drops every reference made by bind so the target no longer holds the views; a field added to
   * bind needs a matching line here.
   */
  @Override public void unbind(T target)
  {
    target.textPrice = null;
    target.imagePassenger = null;
    target.textSeats = null;
    target.textName = null;
    target.viewRatings = null;
    target.partRouteLayout = null;
    target.partRouteText = null;
    target.buttonApprove = null;
    target.buttonRemove = null;
    target.textRemove = null;
  }
}
