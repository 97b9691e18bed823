/*
 * Binds the unread-count TextView of a MessagesRowView and clears it on unbind; binding fails with
 * the quoted description if the layout lacks text_unread or that view is not a TextView.
 */
package dk.talromex.talromex.views.messages;

import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;

public class MessagesRowView$$ViewBinder<T extends MessagesRowView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_unread, "field 'textUnread'");
    target.textUnread = finder.castView(view, R.id.text_unread, "field 'textUnread'");
  }

  @Override public void unbind(T target) {
    target.textUnread = null;
  }
}
