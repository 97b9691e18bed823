/*
 * Binds the four views of a MessageAllPassengersHeaderView: the clickable text wrapper, title,
 * subtitle and button. bind looks each id up in the source as a required view, casts it to the
 * field's type and stores it, failing with the quoted field name if the layout lacks the id.
 * unbind nulls all four.
 */
package dk.talromex.talromex.views.messages;

import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;

public class MessageAllPassengersHeaderView$$ViewBinder<T extends MessageAllPassengersHeaderView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.message_all_text_wrapper, "field 'messageAllTextWrapper'");
    target.messageAllTextWrapper = finder.castView(view, R.id.message_all_text_wrapper, "field 'messageAllTextWrapper'");
    view = finder.findRequiredView(source, R.id.message_all_title, "field 'messageAllTitle'");
    target.messageAllTitle = finder.castView(view, R.id.message_all_title, "field 'messageAllTitle'");
    view = finder.findRequiredView(source, R.id.message_all_subtitle, "field 'messageAllSubtitle'");
    target.messageAllSubtitle = finder.castView(view, R.id.message_all_subtitle, "field 'messageAllSubtitle'");
    view = finder.findRequiredView(source, R.id.message_all_button, "field 'messageAllButton'");
    target.messageAllButton = finder.castView(view, R.id.message_all_button, "field 'messageAllButton'");
  }

  @Override public void unbind(T target) {
    target.messageAllTextWrapper = null;
    target.messageAllTitle = null;
    target.messageAllSubtitle = null;
    target.messageAllButton = null;
  }
}
