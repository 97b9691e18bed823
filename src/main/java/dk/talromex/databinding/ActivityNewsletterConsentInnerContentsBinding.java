/*
 * Binds activity_newsletter_consent_inner_contents: a ConstraintLayout root with a top image, a
 * headline text, a description text, a scrolling content area, a Barrier, a ButtonGroup and two
 * consent controls. Both inflate overloads end in bind. bind looks up eight ids in declaration
 * order and passes the views it finds to the private constructor. A single missing id stops
 * binding with a NullPointerException that names it, so a binding never has a null field.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.R;
import dk.talromex.view.widget.component.ButtonGroup;
import dk.talromex.view.widget.component.SmallButton;

public final class ActivityNewsletterConsentInnerContentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper rather than a visible widget, yet it is still required
   * here, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier buttonBarrier;

  @NonNull
  public final SmallButton concedeConsentButton;

  @NonNull
  public final ButtonGroup consentButtonGroup;

  /**
   * Typed as FrameLayout rather than as a button class, so callers get only View and FrameLayout
   * APIs, such as click listeners, on it.
   */
  @NonNull
  public final FrameLayout denyConsentButton;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView headlineTextView;

  /**
   * A NestedScrollView nested inside the layout, separate from the ConstraintLayout root.
   */
  @NonNull
  public final NestedScrollView scrollingContent;

  @NonNull
  public final ImageView topImageView;

  /**
   * Private; reached only from bind once all eight views are non-null.
   */
  private ActivityNewsletterConsentInnerContentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier buttonBarrier, @NonNull SmallButton concedeConsentButton,
      @NonNull ButtonGroup consentButtonGroup, @NonNull FrameLayout denyConsentButton,
      @NonNull TextView descriptionTextView, @NonNull TextView headlineTextView,
      @NonNull NestedScrollView scrollingContent, @NonNull ImageView topImageView) {
    this.rootView = rootView;
    this.buttonBarrier = buttonBarrier;
    this.concedeConsentButton = concedeConsentButton;
    this.consentButtonGroup = consentButtonGroup;
    this.denyConsentButton = denyConsentButton;
    this.descriptionTextView = descriptionTextView;
    this.headlineTextView = headlineTextView;
    this.scrollingContent = scrollingContent;
    this.topImageView = topImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsletterConsentInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsletterConsentInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the ConstraintLayout root rather than the parent;
    // attaching happens next, and only if requested.
    View root = inflater.inflate(R.layout.activity_newsletter_consent_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsletterConsentInnerContentsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The Barrier is checked first, so when several views are missing the message names
      // buttonBarrier.
      id = R.id.buttonBarrier;
      Barrier buttonBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (buttonBarrier == null) {
        break missingId;
      }

      id = R.id.concedeConsentButton;
      SmallButton concedeConsentButton = (SmallButton) ViewBindings.findChildViewById(rootView, id);
      if (concedeConsentButton == null) {
        break missingId;
      }

      id = R.id.consentButtonGroup;
      ButtonGroup consentButtonGroup = (ButtonGroup) ViewBindings.findChildViewById(rootView, id);
      if (consentButtonGroup == null) {
        break missingId;
      }

      id = R.id.denyConsentButton;
      // Expects a FrameLayout or subclass under this id; any other view type throws
      // ClassCastException.
      FrameLayout denyConsentButton = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (denyConsentButton == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.headlineTextView;
      TextView headlineTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headlineTextView == null) {
        break missingId;
      }

      id = R.id.scrollingContent;
      // This lookup searches beneath the root, so it can match the nested scroll view but never
      // the root itself.
      NestedScrollView scrollingContent = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollingContent == null) {
        break missingId;
      }

      id = R.id.topImageView;
      ImageView topImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topImageView == null) {
        break missingId;
      }

      // Reached after eight successful lookups; the cast requires the root to be a
      // ConstraintLayout.
      return new ActivityNewsletterConsentInnerContentsBinding((ConstraintLayout) rootView,
          buttonBarrier, concedeConsentButton, consentButtonGroup, denyConsentButton,
          descriptionTextView, headlineTextView, scrollingContent, topImageView);
    }
    // For example, with only topImageView missing, seven lookups pass, id is R.id.topImageView,
    // and the message ends with its name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
