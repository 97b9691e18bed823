/*
 * Binds the six views of a ChatMessageView: a text, bubble and time view for each side. bind looks
 * each id up in the source as a required view, so a missing id fails with the quoted field name.
 * unbind sets all six fields back to null.
 */
package dk.talromex.talromex.views.messages;

import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;

public class ChatMessageView$$ViewBinder<T extends ChatMessageView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_messageLeft, "field 'textMessageLeft'");
    target.textMessageLeft = finder.castView(view, R.id.text_messageLeft, "field 'textMessageLeft'");
    view = finder.findRequiredView(source, R.id.text_messageRight, "field 'textMessageRight'");
    target.textMessageRight = finder.castView(view, R.id.text_messageRight, "field 'textMessageRight'");
    view = finder.findRequiredView(source, R.id.view_messageLeft, "field 'viewMessageLeft'");
    // The two bubble containers are plain View fields, so they are stored without a cast.
    target.viewMessageLeft = view;
    view = finder.findRequiredView(source, R.id.view_messageRight, "field 'viewMessageRight'");
    target.viewMessageRight = view;
    view = finder.findRequiredView(source, R.id.view_time_left, "field 'viewTimeLeft'");
    target.viewTimeLeft = finder.castView(view, R.id.view_time_left, "field 'viewTimeLeft'");
    view = finder.findRequiredView(source, R.id.view_time_right, "field 'viewTimeRight'");
    target.viewTimeRight = finder.castView(view, R.id.view_time_right, "field 'viewTimeRight'");
  }

  @Override public void unbind(T target) {
    target.textMessageLeft = null;
    target.textMessageRight = null;
    target.viewMessageLeft = null;
    target.viewMessageRight = null;
    target.viewTimeLeft = null;
    target.viewTimeRight = null;
  }
}
