/*
 * Binds the form_field_text_read_more layout's read-more text view, text container, text view and
 * title view to typed fields. inflate adds the layout's views straight into the given parent and
 * then calls bind on that parent, so the parent serves as the root. bind can also be called
 * directly on any view that holds these four IDs. It searches in a fixed order and throws on the
 * first ID it cannot find, so a constructed binding always has all four fields set.
 */
package dk.talromex.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import dk.talromex.R;

public final class FormFieldTextReadMoreBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView readMoreTextView;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView titleView;

  private FormFieldTextReadMoreBinding(@NonNull View rootView,
      @NonNull TextView readMoreTextView, @NonNull LinearLayout textContainer,
      @NonNull TextView textView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.readMoreTextView = readMoreTextView;
    this.textContainer = textContainer;
    this.textView = textView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FormFieldTextReadMoreBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported in the exception.
    int id;
    // id is updated before every lookup so that, after a break, it names the missing view; a wrong
    // view type instead throws ClassCastException at the cast.
    missingId: {
      id = R.id.readMoreTextView;
      TextView readMoreTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (readMoreTextView == null) {
        break missingId;
      }

      id = R.id.textContainer;
      LinearLayout textContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views, in the same order the constructor takes
      // them.
      return new FormFieldTextReadMoreBinding(rootView, readMoreTextView, textContainer, textView,
          titleView);
    }
    // For example, if only textContainer is absent, the first lookup succeeds, the second breaks,
    // and the message ends in id/textContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FormFieldTextReadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout's views into parent, so the following bind finds them as parent's
    // descendants.
    inflater.inflate(R.layout.form_field_text_read_more, parent);
    return FormFieldTextReadMoreBinding.bind(parent);
  }
}
