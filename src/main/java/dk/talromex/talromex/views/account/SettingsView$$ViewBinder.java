/*
 * Binds the settings screen's child views into a SettingsView's package-visible fields and clears
 * them again. bind looks up each id under source through the ButterKnife finder, casts it to the
 * field's type and stores it on target. unbind nulls the same twelve fields so the target no
 * longer holds those views. SettingsView calls ButterKnife.bind(this) right after inflating its
 * layout, so every id here must exist in that layout by then.
 */
package dk.talromex.talromex.views.account;

import android.view.View;

import butterknife.ButterKnife;

import com.rengwuxian.materialedittext.MaterialEditText;

import dk.talromex.talromex.R;
import dk.talromex.talromex.views.generic.KeySwitchView;
import dk.talromex.talromex.views.generic.ResultsListView;

public class SettingsView$$ViewBinder<T extends SettingsView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, quoting the description string, when the id is absent. A layout
    // missing any of these views therefore stops binding at that field instead of leaving a null
    // behind.
    view = finder.findRequiredView(source, R.id.edit_email, "field 'editEmail'");
    // castView checks the found view against the field's type and reports the same description on
    // a mismatch, for example if edit_email were a plain TextView.
    target.editEmail = (MaterialEditText) finder.castView(view, R.id.edit_email, "field 'editEmail'");
    view = finder.findRequiredView(source, R.id.edit_password, "field 'editPassword'");
    target.editPassword = (MaterialEditText) finder.castView(view, R.id.edit_password, "field 'editPassword'");
    view = finder.findRequiredView(source, R.id.edit_password_repeat, "field 'editPasswordRepeat'");
    target.editPasswordRepeat = (MaterialEditText) finder.castView(view, R.id.edit_password_repeat, "field 'editPasswordRepeat'");
    view = finder.findRequiredView(source, R.id.view_receive_emails_from_other_users, "field 'receiveOtherUsers'");
    target.receiveOtherUsers = (KeySwitchView) finder.castView(view, R.id.view_receive_emails_from_other_users, "field 'receiveOtherUsers'");
    view = finder.findRequiredView(source, R.id.view_receive_email_recommendations, "field 'receiveEmailRecommendations'");
    target.receiveEmailRecommendations = (KeySwitchView) finder.castView(view, R.id.view_receive_email_recommendations, "field 'receiveEmailRecommendations'");
    view = finder.findRequiredView(source, R.id.view_receive_email_match_rideagents, "field 'receiveRideAgents'");
    target.receiveRideAgents = (KeySwitchView) finder.castView(view, R.id.view_receive_email_match_rideagents, "field 'receiveRideAgents'");
    view = finder.findRequiredView(source, R.id.view_receive_email_match_search_history, "field 'receiveSearchHistory'");
    target.receiveSearchHistory = (KeySwitchView) finder.castView(view, R.id.view_receive_email_match_search_history, "field 'receiveSearchHistory'");
    view = finder.findRequiredView(source, R.id.view_receive_sms_recommendations, "field 'receiveSms'");
    target.receiveSms = (KeySwitchView) finder.castView(view, R.id.view_receive_sms_recommendations, "field 'receiveSms'");
    view = finder.findRequiredView(source, R.id.view_production, "field 'viewProduction'");
    target.viewProduction = (KeySwitchView) finder.castView(view, R.id.view_production, "field 'viewProduction'");
    // The server switch container and the content view are stored as plain View, so no cast step
    // is needed for them.
    view = finder.findRequiredView(source, R.id.container_server_switch, "field 'viewServerSwitch'");
    target.viewServerSwitch = view;
    view = finder.findRequiredView(source, R.id.view_settings_content, "field 'contentView'");
    target.contentView = view;
    view = finder.findRequiredView(source, R.id.view_settings_loader, "field 'loaderView'");
    target.loaderView = (ResultsListView) finder.castView(view, R.id.view_settings_loader, "field 'loaderView'");
  }

  /**
   * Nulling every field that bind set releases the references. After this, any SettingsView method
   * that reads these fields would hit a null.
   */
  @Override public void unbind(T target) {
    target.editEmail = null;
    target.editPassword = null;
    target.editPasswordRepeat = null;
    target.receiveOtherUsers = null;
    target.receiveEmailRecommendations = null;
    target.receiveRideAgents = null;
    target.receiveSearchHistory = null;
    target.receiveSms = null;
    target.viewProduction = null;
    target.viewServerSwitch = null;
    target.contentView = null;
    target.loaderView = null;
  }
}
