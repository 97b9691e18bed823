/*
 * Binds the ten views a ConversationView works with: the header, the ride and rental rows, the
 * message list, the send button and icon, the message field, the content, the loader and the
 * write-message container. bind takes each id from the source as a required view, so the lookup
 * fails with the quoted field name if the layout lacks one. Fields typed as plain View are stored
 * as found, and the rest are cast to their field types. unbind nulls every field.
 */
package dk.talromex.talromex.views.messages;

import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;

public class ConversationView$$ViewBinder<T extends ConversationView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_header, "field 'viewHeader'");
    target.viewHeader = finder.castView(view, R.id.view_header, "field 'viewHeader'");
    view = finder.findRequiredView(source, R.id.view_ride, "field 'viewRide'");
    target.viewRide = finder.castView(view, R.id.view_ride, "field 'viewRide'");
    view = finder.findRequiredView(source, R.id.view_rental, "field 'viewRental'");
    target.viewRental = finder.castView(view, R.id.view_rental, "field 'viewRental'");
    view = finder.findRequiredView(source, R.id.list_notifications, "field 'listNotifications'");
    target.listNotifications = finder.castView(view, R.id.list_notifications, "field 'listNotifications'");
    view = finder.findRequiredView(source, R.id.button_send, "field 'buttonSend'");
    // The send button is kept as a plain View, since only its click listener and enabled state are
    // used.
    target.buttonSend = view;
    view = finder.findRequiredView(source, R.id.icon_send, "field 'iconSend'");
    target.iconSend = finder.castView(view, R.id.icon_send, "field 'iconSend'");
    view = finder.findRequiredView(source, R.id.edit_message, "field 'editMessage'");
    target.editMessage = finder.castView(view, R.id.edit_message, "field 'editMessage'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = view;
    view = finder.findRequiredView(source, R.id.loader, "field 'loader'");
    target.loader = view;
    view = finder.findRequiredView(source, R.id.layout_write_message_container, "field 'writeMessageContainer'");
    target.writeMessageContainer = finder.castView(view, R.id.layout_write_message_container, "field 'writeMessageContainer'");
  }

  @Override public void unbind(T target) {
    target.viewHeader = null;
    target.viewRide = null;
    target.viewRental = null;
    target.listNotifications = null;
    target.buttonSend = null;
    target.iconSend = null;
    target.editMessage = null;
    target.content = null;
    target.loader = null;
    target.writeMessageContainer = null;
  }
}
