/*
 * Binds a LinearLayout-rooted layout with three parallel groups, each a CheckBox, a LinearLayout
 * and a TextView, to nine final fields. inflate builds the tree from the layout resource and
 * passes its root to bind, which looks each child up by id. The binding is returned only when all
 * nine are found; otherwise bind throws, naming the first missing id.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.talromex.ResourceIds;

public final class FormFieldLuggageSelectorBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so that view must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three size groups are independent fields; nothing here links a check box to its layout or
   * text, so any coupling is up to callers.
   */
  @NonNull
  public final CheckBox largeLuggageCheckBox;

  @NonNull
  public final LinearLayout largeLuggageLayout;

  @NonNull
  public final TextView largeLuggageTextView;

  @NonNull
  public final CheckBox mediumLuggageCheckBox;

  @NonNull
  public final LinearLayout mediumLuggageLayout;

  @NonNull
  public final TextView mediumLuggageTextView;

  @NonNull
  public final CheckBox smallLuggageCheckBox;

  @NonNull
  public final LinearLayout smallLuggageLayout;

  @NonNull
  public final TextView smallLuggageTextView;

  private FormFieldLuggageSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox largeLuggageCheckBox, @NonNull LinearLayout largeLuggageLayout,
      @NonNull TextView largeLuggageTextView, @NonNull CheckBox mediumLuggageCheckBox,
      @NonNull LinearLayout mediumLuggageLayout, @NonNull TextView mediumLuggageTextView,
      @NonNull CheckBox smallLuggageCheckBox, @NonNull LinearLayout smallLuggageLayout,
      @NonNull TextView smallLuggageTextView) {
    this.rootView = rootView;
    this.largeLuggageCheckBox = largeLuggageCheckBox;
    this.largeLuggageLayout = largeLuggageLayout;
    this.largeLuggageTextView = largeLuggageTextView;
    this.mediumLuggageCheckBox = mediumLuggageCheckBox;
    this.mediumLuggageLayout = mediumLuggageLayout;
    this.mediumLuggageTextView = mediumLuggageTextView;
    this.smallLuggageCheckBox = smallLuggageCheckBox;
    this.smallLuggageLayout = smallLuggageLayout;
    this.smallLuggageTextView = smallLuggageTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormFieldLuggageSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: null parent and no attach, so the root gets no
    // LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormFieldLuggageSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, not the parent, which is
    // what bind and getRoot need.
    View root = inflater.inflate(ResourceIds.layout.form_field_luggage_selector, parent, false);
    // Attaching requires parent to be non-null; addView on a null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormFieldLuggageSelectorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labelled block: a null from any lookup breaks out to the error path after the block, so the
    // constructor runs only once all nine views exist.
    missingId: {
      id = ResourceIds.id.largeLuggageCheckBox;
      CheckBox largeLuggageCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (largeLuggageCheckBox == null) {
        break missingId;
      }

      id = ResourceIds.id.largeLuggageLayout;
      LinearLayout largeLuggageLayout = ViewBindings.findChildViewById(rootView, id);
      if (largeLuggageLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.largeLuggageTextView;
      TextView largeLuggageTextView = ViewBindings.findChildViewById(rootView, id);
      if (largeLuggageTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.mediumLuggageCheckBox;
      CheckBox mediumLuggageCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (mediumLuggageCheckBox == null) {
        break missingId;
      }

      id = ResourceIds.id.mediumLuggageLayout;
      LinearLayout mediumLuggageLayout = ViewBindings.findChildViewById(rootView, id);
      if (mediumLuggageLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.mediumLuggageTextView;
      TextView mediumLuggageTextView = ViewBindings.findChildViewById(rootView, id);
      if (mediumLuggageTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.smallLuggageCheckBox;
      CheckBox smallLuggageCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (smallLuggageCheckBox == null) {
        break missingId;
      }

      id = ResourceIds.id.smallLuggageLayout;
      LinearLayout smallLuggageLayout = ViewBindings.findChildViewById(rootView, id);
      if (smallLuggageLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.smallLuggageTextView;
      TextView smallLuggageTextView = ViewBindings.findChildViewById(rootView, id);
      if (smallLuggageTextView == null) {
        break missingId;
      }

      // The cast happens last, so a non-LinearLayout root passes all nine lookups and then throws
      // ClassCastException.
      return new FormFieldLuggageSelectorBinding((LinearLayout) rootView, largeLuggageCheckBox,
          largeLuggageLayout, largeLuggageTextView, mediumLuggageCheckBox, mediumLuggageLayout,
          mediumLuggageTextView, smallLuggageCheckBox, smallLuggageLayout, smallLuggageTextView);
    }
    // The block stops at the first miss. If only mediumLuggageLayout and smallLuggageTextView were
    // absent, id would hold mediumLuggageLayout's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
