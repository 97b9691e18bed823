/*
 * Gives typed access to the five views of the section title: an action text and its container, a
 * question-mark icon and its container, and the title text, all under a ConstraintLayout root.
 * bind resolves them by id in alphabetical order of their names. On the first failure it throws
 * with that id's resource name instead of returning a partial binding. Both inflate overloads
 * inflate detached, attach when asked and then bind, so a successful return always carries all
 * five views.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.ResourceIds;

/**
 * View binding for the layout
 * <code>component_section_title</code>.
 */
public final class ComponentSectionTitleBinding implements ViewBinding {
  /**
   * Returned by getRoot; the five public fields are views found under it by bind, not separate
   * inflations.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a view of class {@link android.widget.LinearLayout}, with ID
   * {@code actionTextLayout}.
   */
  @NonNull
  public final LinearLayout actionTextLayout;

  /**
   * This is a view of class {@link android.widget.TextView}, with ID
   * {@code actionTextView}.
   */
  @NonNull
  public final TextView actionTextView;

  /**
   * This is a view of class {@link android.widget.ImageView}, with ID
   * {@code questionMarkIcon}.
   */
  @NonNull
  public final ImageView questionMarkIcon;

  /**
   * This is a view of class {@link android.widget.FrameLayout}, with ID
   * {@code questionMarkIconLayout}.
   */
  @NonNull
  public final FrameLayout questionMarkIconLayout;

  /**
   * This is a view of class {@link android.widget.TextView}, with ID {@code textView}.
   */
  @NonNull
  public final TextView textView;

  private ComponentSectionTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionTextLayout, @NonNull TextView actionTextView,
      @NonNull ImageView questionMarkIcon, @NonNull FrameLayout questionMarkIconLayout,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.actionTextLayout = actionTextLayout;
    this.actionTextView = actionTextView;
    this.questionMarkIcon = questionMarkIcon;
    this.questionMarkIconLayout = questionMarkIconLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSectionTitleBinding bind(@NonNull View rootView) {
    // Tracks the lookup in progress. Every lookup sets it first, so the error path always reports
    // the exact view that was not found.
    int id;
    missingId: {
      id = ResourceIds.id.actionTextLayout;
      LinearLayout actionTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionTextLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.actionTextView;
      TextView actionTextView = ViewBindings.findChildViewById(rootView, id);
      if (actionTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.questionMarkIcon;
      // The icon and its FrameLayout container are looked up separately, so a layout with the
      // container but without the icon still fails here.
      ImageView questionMarkIcon = ViewBindings.findChildViewById(rootView, id);
      if (questionMarkIcon == null) {
        break missingId;
      }

      id = ResourceIds.id.questionMarkIconLayout;
      FrameLayout questionMarkIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionMarkIconLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.textView;
      // Checked last. If both questionMarkIcon and textView are missing, the message names
      // questionMarkIcon, and textView is reported only once questionMarkIcon is present.
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast happens only after every lookup succeeded, so a non-ConstraintLayout root with
      // all children present still throws ClassCastException here.
      return new ComponentSectionTitleBinding((ConstraintLayout) rootView, actionTextLayout,
          actionTextView, questionMarkIcon, questionMarkIconLayout, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ComponentSectionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSectionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the root is attached afterwards when attachToParent is
    // true.
    View root = inflater.inflate(ResourceIds.layout.component_section_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
