/*
 * Looks up the button and three text views of a CreateRideAgentView by resource id and stores them
 * in its public fields, then sets those fields back to null on unbind. findRequiredView fails with
 * the given description if an id is absent, and castView converts each view to its field's type.
 */
package dk.talromex.talromex.views.ride.items;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;

public class CreateRideAgentView$$ViewBinder<T extends dk.talromex.talromex.views.ride.items.CreateRideAgentView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.button_createrideagent, "field 'buttonCreateRideAgent'");
    // The button field is declared as a plain View, so it needs no cast, unlike the three TextView
    // fields below.
    target.buttonCreateRideAgent = view;
    view = finder.findRequiredView(source, R.id.text_header, "field 'textHeader'");
    target.textHeader = finder.castView(view, R.id.text_header, "field 'textHeader'");
    view = finder.findRequiredView(source, R.id.text_message, "field 'textMessage'");
    target.textMessage = finder.castView(view, R.id.text_message, "field 'textMessage'");
    view = finder.findRequiredView(source, R.id.text_action, "field 'textAction'");
    target.textAction = finder.castView(view, R.id.text_action, "field 'textAction'");
  }

  @Override public void unbind(final T target) {
    target.buttonCreateRideAgent = null;
    target.textHeader = null;
    target.textMessage = null;
    target.textAction = null;
  }
}
