/*
 * Binds and unbinds the time, icon and text children of a NotificationHeadlineView.
 */
package dk.talromex.talromex.views.messages;

import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;

public class NotificationHeadlineView$$ViewBinder<T extends NotificationHeadlineView> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id must exist in source and match its field's type (TimeView, ImageView or TextView), or
   * binding fails with the quoted field name. Until this has run, the headline's setters would hit
   * null fields.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.timeview, "field 'timeView'");
    target.timeView = finder.castView(view, R.id.timeview, "field 'timeView'");
    view = finder.findRequiredView(source, R.id.image_icon, "field 'imageIcon'");
    target.imageIcon = finder.castView(view, R.id.image_icon, "field 'imageIcon'");
    view = finder.findRequiredView(source, R.id.text_notification, "field 'textNotification'");
    target.textNotification = finder.castView(view, R.id.text_notification, "field 'textNotification'");
  }

  @Override public void unbind(T target) {
    target.timeView = null;
    target.imageIcon = null;
    target.textNotification = null;
  }
}
