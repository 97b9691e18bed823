/*
 * Binds activity_message_all_passengers: a LinearLayout root holding a FixedButton and an
 * EditText, which callers reach as public fields. Both inflate overloads pass the new root to
 * bind. bind finds the two views by id, the button first, and throws a NullPointerException naming
 * the first one that is missing.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.R;
import dk.talromex.view.widget.component.FixedButton;

public final class ActivityMessageAllPassengersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FixedButton buttonSendToAllPassengers;

  @NonNull
  public final EditText edittextSendToAllPassengers;

  private ActivityMessageAllPassengersBinding(@NonNull LinearLayout rootView,
      @NonNull FixedButton buttonSendToAllPassengers,
      @NonNull EditText edittextSendToAllPassengers) {
    this.rootView = rootView;
    this.buttonSendToAllPassengers = buttonSendToAllPassengers;
    this.edittextSendToAllPassengers = edittextSendToAllPassengers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageAllPassengersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageAllPassengersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root; the next step attaches it, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_message_all_passengers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageAllPassengersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The resource ids use underscore names, and the fields hold the camel-case forms of those
      // names.
      id = R.id.button_send_to_all_passengers;
      FixedButton buttonSendToAllPassengers = (FixedButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonSendToAllPassengers == null) {
        break missingId;
      }

      id = R.id.edittext_send_to_all_passengers;
      // Any EditText subclass found under this id passes the cast.
      EditText edittextSendToAllPassengers = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edittextSendToAllPassengers == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityMessageAllPassengersBinding((LinearLayout) rootView,
          buttonSendToAllPassengers, edittextSendToAllPassengers);
    }
    // With only the text field missing, the message ends in something like
    // :id/edittext_send_to_all_passengers.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
