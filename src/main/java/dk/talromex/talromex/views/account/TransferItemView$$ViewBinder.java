/*
 * Connects the ten child views of a TransferItemView to its fields and clears them. bind resolves
 * each id under source, casts it to the declared widget type (TextView, LinearLayout, ImageView or
 * FrameLayout) and stores it on target. unbind nulls the same fields in the same order.
 * TransferItemView calls bind from init right after inflating view_transfer, so that layout must
 * supply every id here.
 */
package dk.talromex.talromex.views.account;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;

public class TransferItemView$$ViewBinder<T extends TransferItemView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup throws, naming the field in its message, when the id is missing, so one absent
    // view aborts the whole bind.
    view = finder.findRequiredView(source, R.id.transfer_amount, "field 'textAmount'");
    target.textAmount = (TextView) finder.castView(view, R.id.transfer_amount, "field 'textAmount'");
    view = finder.findRequiredView(source, R.id.transfer_currency, "field 'textCurrency'");
    target.textCurrency = (TextView) finder.castView(view, R.id.transfer_currency, "field 'textCurrency'");
    view = finder.findRequiredView(source, R.id.transfer_date, "field 'textDate'");
    target.textDate = (TextView) finder.castView(view, R.id.transfer_date, "field 'textDate'");
    view = finder.findRequiredView(source, R.id.transfer_type, "field 'textType'");
    target.textType = (TextView) finder.castView(view, R.id.transfer_type, "field 'textType'");
    // view_ride_details must really be a LinearLayout and content_frame a FrameLayout; otherwise
    // castView rejects them with the field's description.
    view = finder.findRequiredView(source, R.id.view_ride_details, "field 'viewRideDetails'");
    target.viewRideDetails = (LinearLayout) finder.castView(view, R.id.view_ride_details, "field 'viewRideDetails'");
    view = finder.findRequiredView(source, R.id.text_route, "field 'textRoute'");
    target.textRoute = (TextView) finder.castView(view, R.id.text_route, "field 'textRoute'");
    view = finder.findRequiredView(source, R.id.text_driver, "field 'textDriver'");
    target.textDriver = (TextView) finder.castView(view, R.id.text_driver, "field 'textDriver'");
    view = finder.findRequiredView(source, R.id.return_box, "field 'returnBox'");
    target.returnBox = (TextView) finder.castView(view, R.id.return_box, "field 'returnBox'");
    view = finder.findRequiredView(source, R.id.rightImage, "field 'rightImage'");
    target.rightImage = (ImageView) finder.castView(view, R.id.rightImage, "field 'rightImage'");
    view = finder.findRequiredView(source, R.id.content_frame, "field 'contentFrame'");
    target.contentFrame = (FrameLayout) finder.castView(view, R.id.content_frame, "field 'contentFrame'");
  }

  /**
   * Once these are cleared, TransferItemView setters such as setTextAmount, and the overridden
   * setOnClickListener, would dereference null.
   */
  @Override public void unbind(T target) {
    target.textAmount = null;
    target.textCurrency = null;
    target.textDate = null;
    target.textType = null;
    target.viewRideDetails = null;
    target.textRoute = null;
    target.textDriver = null;
    target.returnBox = null;
    target.rightImage = null;
    target.contentFrame = null;
  }
}
