/*
 * Connects a TransferView's fields to the child views that carry the matching resource ids, and
 * releases them again. bind looks up each of the twelve ids in the source, then casts the result
 * to the field's declared type, while unbind sets the same twelve fields back to null. The two
 * methods have to list the same fields, so a field added to TransferView needs a line in both.
 */
package dk.talromex.talromex.views.account;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.views.UserWithRatingsView;
import dk.talromex.talromex.views.generic.KeyValueView;

/**
 * Silences the warning from the generic castView calls, whose return type is taken from the field
 * being assigned.
 */
@SuppressWarnings("unchecked")
public class TransferView$$ViewBinder<T extends dk.talromex.talromex.views.account.TransferView> implements ButterKnife.ViewBinder<T> {
  /**
   * TransferView passes itself to ButterKnife.bind, so here both target and source are that view.
   * The quoted field name appears in the exception that ButterKnife throws when an id is missing
   * from the layout or the view has the wrong type.
   */
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_car, "field 'viewCar'");
    target.viewCar = finder.castView(view, R.id.view_car, "field 'viewCar'");
    view = finder.findRequiredView(source, R.id.layout_route, "field 'layoutRoute'");
    target.layoutRoute = finder.castView(view, R.id.layout_route, "field 'layoutRoute'");
    view = finder.findRequiredView(source, R.id.text_route_date, "field 'textRouteDate'");
    target.textRouteDate = finder.castView(view, R.id.text_route_date, "field 'textRouteDate'");
    view = finder.findRequiredView(source, R.id.text_route, "field 'textRoute'");
    target.textRoute = finder.castView(view, R.id.text_route, "field 'textRoute'");
    view = finder.findRequiredView(source, R.id.view_price_label, "field 'viewPriceLabel'");
    target.viewPriceLabel = finder.castView(view, R.id.view_price_label, "field 'viewPriceLabel'");
    view = finder.findRequiredView(source, R.id.view_price, "field 'viewPrice'");
    target.viewPrice = finder.castView(view, R.id.view_price, "field 'viewPrice'");
    view = finder.findRequiredView(source, R.id.view_price_currency, "field 'viewPriceCurrency'");
    target.viewPriceCurrency = finder.castView(view, R.id.view_price_currency, "field 'viewPriceCurrency'");
    view = finder.findRequiredView(source, R.id.view_fee, "field 'viewFee'");
    target.viewFee = finder.castView(view, R.id.view_fee, "field 'viewFee'");
    view = finder.findRequiredView(source, R.id.view_fee_currency, "field 'viewFeeCurrency'");
    target.viewFeeCurrency = finder.castView(view, R.id.view_fee_currency, "field 'viewFeeCurrency'");
    view = finder.findRequiredView(source, R.id.view_amount, "field 'viewAmount'");
    target.viewAmount = finder.castView(view, R.id.view_amount, "field 'viewAmount'");
    view = finder.findRequiredView(source, R.id.view_amount_currency, "field 'viewAmountCurrency'");
    target.viewAmountCurrency = finder.castView(view, R.id.view_amount_currency, "field 'viewAmountCurrency'");
    // The id and the field name differ here: view_user_with_ratings is stored in viewUser.
    view = finder.findRequiredView(source, R.id.view_user_with_ratings, "field 'viewUser'");
    target.viewUser = finder.castView(view, R.id.view_user_with_ratings, "field 'viewUser'");
  }

  /**
   * Only drops the references held by the target and leaves the view hierarchy as it is. Any
   * setter on TransferView called after this would hit a null field.
   */
  public void unbind(T target) {
    target.viewCar = null;
    target.layoutRoute = null;
    target.textRouteDate = null;
    target.textRoute = null;
    target.viewPriceLabel = null;
    target.viewPrice = null;
    target.viewPriceCurrency = null;
    target.viewFee = null;
    target.viewFeeCurrency = null;
    target.viewAmount = null;
    target.viewAmountCurrency = null;
    target.viewUser = null;
  }
}
