/*
 * Binds the two @Bind fields of MessageAllPassengersActivity. bind first lets the base binder run,
 * then finds the required message EditText and the send OneActionButton by id and casts each into
 * the target. unbind clears the same two fields after the base unbind. A missing id, or a view of
 * another type, makes bind fail with the quoted field name.
 */
package dk.talromex.talromex.activities.messages;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.views.OneActionButton;
import dk.talromex.mvp.view.base.BaseActivity$$ViewBinder;

public class MessageAllPassengersActivity$$ViewBinder<T extends MessageAllPassengersActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = (View) finder.findRequiredView(source, R.id.edittext_send_to_all_passengers, "field 'messageToAllPassengersEditText'");
    target.messageToAllPassengersEditText = (EditText) finder.castView(view, R.id.edittext_send_to_all_passengers, "field 'messageToAllPassengersEditText'");
    view = (View) finder.findRequiredView(source, R.id.button_send_to_all_passengers, "field 'sendToAllPassengersButton'");
    target.sendToAllPassengersButton = (OneActionButton) finder.castView(view, R.id.button_send_to_all_passengers, "field 'sendToAllPassengersButton'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Clearing the fields drops the activity's references to the views after unbinding.
    target.messageToAllPassengersEditText = null;
    target.sendToAllPassengersButton = null;
  }
}
