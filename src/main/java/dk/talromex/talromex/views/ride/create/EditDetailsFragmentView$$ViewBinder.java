/*
 * Connects the views inside EditDetailsFragmentView's inflated layout to its annotated fields, and
 * hooks up the click on the price row. For each id, bind finds the view in source with
 * findRequiredView and then castView converts it to the field's type. Fields declared as plain
 * View are assigned directly, without the cast. unbind later sets all twenty fields back to null
 * so the target no longer holds the views.
 */
package dk.talromex.talromex.views.ride.create;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import dk.talromex.talromex.R;

public class EditDetailsFragmentView$$ViewBinder<T extends EditDetailsFragmentView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each field assignment reads it right after the
    // lookup above it.
    View view;
    // If the layout has no view with this id, findRequiredView throws, and the quoted description
    // in the message names the field that could not be filled.
    view = finder.findRequiredView(source, R.id.text_route, "field 'textRoute'");
    // castView checks the found view against the field's declared type and throws, naming the
    // field, if the types don't match.
    target.textRoute = finder.castView(view, R.id.text_route, "field 'textRoute'");
    view = finder.findRequiredView(source, R.id.text_date, "field 'textDate'");
    target.textDate = finder.castView(view, R.id.text_date, "field 'textDate'");
    view = finder.findRequiredView(source, R.id.text_time, "field 'textTime'");
    target.textTime = finder.castView(view, R.id.text_time, "field 'textTime'");
    view = finder.findRequiredView(source, R.id.view_car, "field 'carView'");
    target.carView = finder.castView(view, R.id.view_car, "field 'carView'");
    view = finder.findRequiredView(source, R.id.view_storage, "field 'storageView'");
    target.storageView = finder.castView(view, R.id.view_storage, "field 'storageView'");
    view = finder.findRequiredView(source, R.id.view_preferences, "field 'preferencesView'");
    target.preferencesView = finder.castView(view, R.id.view_preferences, "field 'preferencesView'");
    view = finder.findRequiredView(source, R.id.part_price_wrapper, "field 'priceWrapper'");
    target.priceWrapper = finder.castView(view, R.id.part_price_wrapper, "field 'priceWrapper'");
    view = finder.findRequiredView(source, R.id.date_wrapper, "field 'dateWrapper'");
    target.dateWrapper = finder.castView(view, R.id.date_wrapper, "field 'dateWrapper'");
    view = finder.findRequiredView(source, R.id.route_wrapper, "field 'routeWrapper'");
    target.routeWrapper = finder.castView(view, R.id.route_wrapper, "field 'routeWrapper'");
    view = finder.findRequiredView(source, R.id.time_wrapper, "field 'timeWrapper'");
    target.timeWrapper = finder.castView(view, R.id.time_wrapper, "field 'timeWrapper'");
    view = finder.findRequiredView(source, R.id.view_pick_price, "field 'pickPriceView'");
    target.pickPriceView = finder.castView(view, R.id.view_pick_price, "field 'pickPriceView'");
    view = finder.findRequiredView(source, R.id.view_keyswitch_motorway, "field 'motorwayKeySwitchView'");
    target.motorwayKeySwitchView = finder.castView(view, R.id.view_keyswitch_motorway, "field 'motorwayKeySwitchView'");
    view = finder.findRequiredView(source, R.id.view_comfort_preference, "field 'comfortPreferenceKeySwitchView'");
    target.comfortPreferenceKeySwitchView = finder.castView(view, R.id.view_comfort_preference, "field 'comfortPreferenceKeySwitchView'");
    view = finder.findRequiredView(source, R.id.view_motorway, "field 'motorwayView'");
    // The field is declared as a plain View, so the found view is assigned without a cast.
    target.motorwayView = view;
    view = finder.findRequiredView(source, R.id.text_view_preferences_title, "field 'textViewPreferencesTitle'");
    target.textViewPreferencesTitle = view;
    view = finder.findRequiredView(source, R.id.price_title, "field 'priceTitle'");
    target.priceTitle = view;
    view = finder.findRequiredView(source, R.id.number_picker, "field 'seatPicker'");
    target.seatPicker = finder.castView(view, R.id.number_picker, "field 'seatPicker'");
    view = finder.findRequiredView(source, R.id.text_notes, "field 'notes'");
    target.notes = finder.castView(view, R.id.text_notes, "field 'notes'");
    view = finder.findRequiredView(source, R.id.button_save, "field 'buttonSave'");
    target.buttonSave = finder.castView(view, R.id.button_save, "field 'buttonSave'");
    view = finder.findRequiredView(source, R.id.text_view_comfort_preference_title, "field 'comfortPreferenceTitle'");
    target.comfortPreferenceTitle = view;
    // view_price is not kept in a field; only its click is bound, so the description names the
    // method instead.
    view = finder.findRequiredView(source, R.id.view_price, "method 'onClickPrice'");
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a quick double tap calls onClickPrice only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is final so this anonymous listener can capture it and forward the click to the
        // view's package-private handler.
        target.onClickPrice();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears the same twenty fields that bind assigned, so once unbound the target no longer
    // refers to the layout's views.
    target.textRoute = null;
    target.textDate = null;
    target.textTime = null;
    target.carView = null;
    target.storageView = null;
    target.preferencesView = null;
    target.priceWrapper = null;
    target.dateWrapper = null;
    target.routeWrapper = null;
    target.timeWrapper = null;
    target.pickPriceView = null;
    target.motorwayKeySwitchView = null;
    target.comfortPreferenceKeySwitchView = null;
    target.motorwayView = null;
    target.textViewPreferencesTitle = null;
    target.priceTitle = null;
    target.seatPicker = null;
    target.notes = null;
    target.buttonSave = null;
    target.comfortPreferenceTitle = null;
  }
}
