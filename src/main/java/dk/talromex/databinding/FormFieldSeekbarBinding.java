/*
 * Binds a LinearLayout-rooted layout holding a TextView and an AppCompatSeekBar to final fields.
 * inflate builds the tree and passes its root to bind, which finds both children by id and returns
 * a binding or throws, naming the first missing one.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;

import dk.talromex.ResourceIds;

public final class FormFieldSeekbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bubbleText;

  @NonNull
  public final AppCompatSeekBar seekBar;

  private FormFieldSeekbarBinding(@NonNull LinearLayout rootView, @NonNull TextView bubbleText,
      @NonNull AppCompatSeekBar seekBar) {
    this.rootView = rootView;
    this.bubbleText = bubbleText;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormFieldSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormFieldSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the layout's own LinearLayout, which bind casts; parent
    // only supplies LayoutParams.
    View root = inflater.inflate(ResourceIds.layout.form_field_seekbar, parent, false);
    // Requires a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormFieldSeekbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If bubbleText is missing, the seekBar lookup never runs and the message names bubbleText's
    // id.
    missingId: {
      id = ResourceIds.id.bubbleText;
      TextView bubbleText = ViewBindings.findChildViewById(rootView, id);
      if (bubbleText == null) {
        break missingId;
      }

      id = ResourceIds.id.seekBar;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; otherwise ClassCastException is thrown after
      // both lookups succeed.
      return new FormFieldSeekbarBinding((LinearLayout) rootView, bubbleText, seekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
