/*
 * Binds the seven child fields of a StreamHeaderRowView: peer name, peer image, latest message,
 * time, checkbox, unread badge and user layout. Unbind nulls them again.
 */
package dk.talromex.talromex.views.messages;

import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;

public class StreamHeaderRowView$$ViewBinder<T extends StreamHeaderRowView> implements ButterKnife.ViewBinder<T> {
  /**
   * All seven are required; a missing id or a view of the wrong type fails with the quoted field
   * description. The text_unread id is also bound by the MessagesRowView binder, but each binder
   * searches only its own source view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_peerName, "field 'textPeerName'");
    target.textPeerName = finder.castView(view, R.id.text_peerName, "field 'textPeerName'");
    view = finder.findRequiredView(source, R.id.image_peer, "field 'imagePeer'");
    target.imagePeer = finder.castView(view, R.id.image_peer, "field 'imagePeer'");
    view = finder.findRequiredView(source, R.id.text_latestMessage, "field 'textLatestMessage'");
    target.textLatestMessage = finder.castView(view, R.id.text_latestMessage, "field 'textLatestMessage'");
    view = finder.findRequiredView(source, R.id.view_time, "field 'viewTime'");
    target.viewTime = finder.castView(view, R.id.view_time, "field 'viewTime'");
    view = finder.findRequiredView(source, R.id.check, "field 'checkBox'");
    target.checkBox = finder.castView(view, R.id.check, "field 'checkBox'");
    view = finder.findRequiredView(source, R.id.text_unread, "field 'textUnread'");
    target.textUnread = finder.castView(view, R.id.text_unread, "field 'textUnread'");
    view = finder.findRequiredView(source, R.id.layout_user, "field 'layoutUser'");
    target.layoutUser = finder.castView(view, R.id.layout_user, "field 'layoutUser'");
  }

  /**
   * After this the row's setters would dereference null fields, so the row must not be used again
   * until it is bound again.
   */
  @Override public void unbind(T target) {
    target.textPeerName = null;
    target.imagePeer = null;
    target.textLatestMessage = null;
    target.viewTime = null;
    target.checkBox = null;
    target.textUnread = null;
    target.layoutUser = null;
  }
}
