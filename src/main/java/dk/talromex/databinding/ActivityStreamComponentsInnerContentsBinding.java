/*
 * Binds the stream components layout to typed fields, one per view. inflate builds the tree from
 * the layout resource, attaches it to a parent only on request, and passes the root to bind. bind
 * looks up twenty-five views by id beneath the root in a fixed order and throws with the resource
 * name of the first one missing. Otherwise it passes them all, plus the root cast to
 * ConstraintLayout, to the private constructor. Several view types appear under more than one id,
 * so each field is tied to its id rather than its type.
 */
package dk.talromex.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import dk.talromex.R;
import dk.talromex.view.widget.component.stream.StreamBookingDetailsCell;
import dk.talromex.view.widget.component.stream.StreamButtonCell;
import dk.talromex.view.widget.component.stream.StreamDetailsCell;
import dk.talromex.view.widget.component.stream.StreamHeaderCell;
import dk.talromex.view.widget.component.stream.StreamImageCell;
import dk.talromex.view.widget.component.stream.StreamInputBar;
import dk.talromex.view.widget.component.stream.StreamMessageCell;
import dk.talromex.view.widget.component.stream.StreamRatingCell;
import dk.talromex.view.widget.component.stream.StreamRatingRequestCell;
import dk.talromex.view.widget.component.stream.StreamReactionCell;
import dk.talromex.view.widget.component.stream.StreamSectionHeaderCell;
import dk.talromex.view.widget.component.stream.StreamStatusCell;
import dk.talromex.view.widget.component.stream.StreamTimestampCell;

/**
 * The private constructor means a binding exists only after bind has found every view.
 */
public final class ActivityStreamComponentsInnerContentsBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so a layout whose outermost view has another type
   * makes bind throw ClassCastException after all lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every view field, this is non-null after construction, because bind constructs only after
   * each lookup returned a view.
   */
  @NonNull
  public final StreamButtonCell buttonCell;

  /**
   * talroMexImageCell, peerImageCell and userImageCell share StreamImageCell, so the casts can't
   * tell them apart; if their ids were swapped in the layout, the wrong views would be bound
   * without any error.
   */
  @NonNull
  public final StreamImageCell talroMexImageCell;

  /**
   * StreamMessageCell backs four fields: talroMex, peer, second user, third user and user. Each
   * needs its own id in the layout, because lookups go by id, not by type.
   */
  @NonNull
  public final StreamMessageCell talroMexMessageCell;

  @NonNull
  public final StreamSectionHeaderCell headerCell;

  /**
   * Paired with userBookingDetailsCell of the same type; peer and user fields pair up the same way
   * for image, message, rating, reaction, status and timestamp cells.
   */
  @NonNull
  public final StreamBookingDetailsCell peerBookingDetailsCell;

  @NonNull
  public final StreamImageCell peerImageCell;

  @NonNull
  public final StreamMessageCell peerMessageCell;

  @NonNull
  public final StreamRatingCell peerRatingCell;

  @NonNull
  public final StreamReactionCell peerReactionCell;

  @NonNull
  public final StreamStatusCell peerStatusCell;

  @NonNull
  public final StreamTimestampCell peerTimestampCell;

  @NonNull
  public final StreamRatingRequestCell ratingRequestCell;

  /**
   * rentalDetailsCell and rideDetailsCell are both StreamDetailsCell and differ only by id.
   */
  @NonNull
  public final StreamDetailsCell rentalDetailsCell;

  @NonNull
  public final StreamDetailsCell rideDetailsCell;

  @NonNull
  public final StreamMessageCell secondUserMessageCell;

  /**
   * streamHeaderCell is a StreamHeaderCell, distinct from headerCell, which is a
   * StreamSectionHeaderCell; each cast in bind must stay matched to its field's type.
   */
  @NonNull
  public final StreamHeaderCell streamHeaderCell;

  /**
   * Looked up and checked like the cells, so a layout without the input bar fails bind as well.
   */
  @NonNull
  public final StreamInputBar streamInputBar;

  @NonNull
  public final StreamMessageCell thirdUserMessageCell;

  @NonNull
  public final StreamBookingDetailsCell userBookingDetailsCell;

  @NonNull
  public final StreamImageCell userImageCell;

  @NonNull
  public final StreamMessageCell userMessageCell;

  @NonNull
  public final StreamRatingCell userRatingCell;

  @NonNull
  public final StreamReactionCell userReactionCell;

  @NonNull
  public final StreamStatusCell userStatusCell;

  @NonNull
  public final StreamTimestampCell userTimestampCell;

  /**
   * Stores references in parameter order and checks nothing. A new view needs a field, a parameter
   * here and an argument in the same position in bind's return. Many parameters share a type, so a
   * misplaced argument still compiles and swaps views silently.
   */
  private ActivityStreamComponentsInnerContentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull StreamButtonCell buttonCell, @NonNull StreamImageCell talroMexImageCell,
      @NonNull StreamMessageCell talroMexMessageCell, @NonNull StreamSectionHeaderCell headerCell,
      @NonNull StreamBookingDetailsCell peerBookingDetailsCell,
      @NonNull StreamImageCell peerImageCell, @NonNull StreamMessageCell peerMessageCell,
      @NonNull StreamRatingCell peerRatingCell, @NonNull StreamReactionCell peerReactionCell,
      @NonNull StreamStatusCell peerStatusCell, @NonNull StreamTimestampCell peerTimestampCell,
      @NonNull StreamRatingRequestCell ratingRequestCell,
      @NonNull StreamDetailsCell rentalDetailsCell, @NonNull StreamDetailsCell rideDetailsCell,
      @NonNull StreamMessageCell secondUserMessageCell,
      @NonNull StreamHeaderCell streamHeaderCell, @NonNull StreamInputBar streamInputBar,
      @NonNull StreamMessageCell thirdUserMessageCell,
      @NonNull StreamBookingDetailsCell userBookingDetailsCell,
      @NonNull StreamImageCell userImageCell, @NonNull StreamMessageCell userMessageCell,
      @NonNull StreamRatingCell userRatingCell, @NonNull StreamReactionCell userReactionCell,
      @NonNull StreamStatusCell userStatusCell, @NonNull StreamTimestampCell userTimestampCell) {
    this.rootView = rootView;
    this.buttonCell = buttonCell;
    this.talroMexImageCell = talroMexImageCell;
    this.talroMexMessageCell = talroMexMessageCell;
    this.headerCell = headerCell;
    this.peerBookingDetailsCell = peerBookingDetailsCell;
    this.peerImageCell = peerImageCell;
    this.peerMessageCell = peerMessageCell;
    this.peerRatingCell = peerRatingCell;
    this.peerReactionCell = peerReactionCell;
    this.peerStatusCell = peerStatusCell;
    this.peerTimestampCell = peerTimestampCell;
    this.ratingRequestCell = ratingRequestCell;
    this.rentalDetailsCell = rentalDetailsCell;
    this.rideDetailsCell = rideDetailsCell;
    this.secondUserMessageCell = secondUserMessageCell;
    this.streamHeaderCell = streamHeaderCell;
    this.streamInputBar = streamInputBar;
    this.thirdUserMessageCell = thirdUserMessageCell;
    this.userBookingDetailsCell = userBookingDetailsCell;
    this.userImageCell = userImageCell;
    this.userMessageCell = userMessageCell;
    this.userRatingCell = userRatingCell;
    this.userReactionCell = userReactionCell;
    this.userStatusCell = userStatusCell;
    this.userTimestampCell = userTimestampCell;
  }

  /**
   * Returns the same ConstraintLayout on every call, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container; code that
   * adds it later must supply them.
   */
  @NonNull
  public static ActivityStreamComponentsInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * view.
   */
  @NonNull
  public static ActivityStreamComponentsInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters for parent without
    // attaching the view; the addView below attaches it only on request.
    View root = inflater.inflate(R.layout.activity_stream_components_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws on any missing view, so no partial binding escapes.
    return bind(root);
  }

  /**
   * Looks up each view beneath rootView with ViewBindings.findChildViewById and casts it to its
   * field's type. The order decides which id is reported when several are missing. For example, if
   * streamInputBar and userTimestampCell are both absent, the message names streamInputBar,
   * because it is looked up earlier.
   */
  @NonNull
  public static ActivityStreamComponentsInnerContentsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // A break jumps here to the error path with id still holding the failed lookup's id; the block
    // ends in a return, so the error path runs only after a break.
    missingId: {
      // id is set before every lookup so the error path can name the one that failed.
      id = R.id.buttonCell;
      StreamButtonCell buttonCell = (StreamButtonCell) ViewBindings.findChildViewById(rootView, id);
      if (buttonCell == null) {
        break missingId;
      }

      id = R.id.talroMexImageCell;
      StreamImageCell talroMexImageCell = (StreamImageCell) ViewBindings.findChildViewById(rootView, id);
      if (talroMexImageCell == null) {
        break missingId;
      }

      id = R.id.talroMexMessageCell;
      StreamMessageCell talroMexMessageCell = (StreamMessageCell) ViewBindings.findChildViewById(rootView, id);
      if (talroMexMessageCell == null) {
        break missingId;
      }

      // Cast to StreamSectionHeaderCell; the view under this id must be of that type, not
      // StreamHeaderCell.
      id = R.id.headerCell;
      StreamSectionHeaderCell headerCell = (StreamSectionHeaderCell) ViewBindings.findChildViewById(rootView, id);
      if (headerCell == null) {
        break missingId;
      }

      id = R.id.peerBookingDetailsCell;
      StreamBookingDetailsCell peerBookingDetailsCell = (StreamBookingDetailsCell) ViewBindings.findChildViewById(rootView, id);
      if (peerBookingDetailsCell == null) {
        break missingId;
      }

      id = R.id.peerImageCell;
      StreamImageCell peerImageCell = (StreamImageCell) ViewBindings.findChildViewById(rootView, id);
      if (peerImageCell == null) {
        break missingId;
      }

      id = R.id.peerMessageCell;
      StreamMessageCell peerMessageCell = (StreamMessageCell) ViewBindings.findChildViewById(rootView, id);
      if (peerMessageCell == null) {
        break missingId;
      }

      id = R.id.peerRatingCell;
      StreamRatingCell peerRatingCell = (StreamRatingCell) ViewBindings.findChildViewById(rootView, id);
      if (peerRatingCell == null) {
        break missingId;
      }

      id = R.id.peerReactionCell;
      StreamReactionCell peerReactionCell = (StreamReactionCell) ViewBindings.findChildViewById(rootView, id);
      if (peerReactionCell == null) {
        break missingId;
      }

      id = R.id.peerStatusCell;
      StreamStatusCell peerStatusCell = (StreamStatusCell) ViewBindings.findChildViewById(rootView, id);
      if (peerStatusCell == null) {
        break missingId;
      }

      id = R.id.peerTimestampCell;
      StreamTimestampCell peerTimestampCell = (StreamTimestampCell) ViewBindings.findChildViewById(rootView, id);
      if (peerTimestampCell == null) {
        break missingId;
      }

      id = R.id.ratingRequestCell;
      StreamRatingRequestCell ratingRequestCell = (StreamRatingRequestCell) ViewBindings.findChildViewById(rootView, id);
      if (ratingRequestCell == null) {
        break missingId;
      }

      id = R.id.rentalDetailsCell;
      StreamDetailsCell rentalDetailsCell = (StreamDetailsCell) ViewBindings.findChildViewById(rootView, id);
      if (rentalDetailsCell == null) {
        break missingId;
      }

      id = R.id.rideDetailsCell;
      StreamDetailsCell rideDetailsCell = (StreamDetailsCell) ViewBindings.findChildViewById(rootView, id);
      if (rideDetailsCell == null) {
        break missingId;
      }

      id = R.id.secondUserMessageCell;
      StreamMessageCell secondUserMessageCell = (StreamMessageCell) ViewBindings.findChildViewById(rootView, id);
      if (secondUserMessageCell == null) {
        break missingId;
      }

      id = R.id.streamHeaderCell;
      StreamHeaderCell streamHeaderCell = (StreamHeaderCell) ViewBindings.findChildViewById(rootView, id);
      if (streamHeaderCell == null) {
        break missingId;
      }

      // The input bar is fetched the same way as the cells, so its absence triggers the same
      // error.
      id = R.id.streamInputBar;
      StreamInputBar streamInputBar = (StreamInputBar) ViewBindings.findChildViewById(rootView, id);
      if (streamInputBar == null) {
        break missingId;
      }

      id = R.id.thirdUserMessageCell;
      StreamMessageCell thirdUserMessageCell = (StreamMessageCell) ViewBindings.findChildViewById(rootView, id);
      if (thirdUserMessageCell == null) {
        break missingId;
      }

      id = R.id.userBookingDetailsCell;
      StreamBookingDetailsCell userBookingDetailsCell = (StreamBookingDetailsCell) ViewBindings.findChildViewById(rootView, id);
      if (userBookingDetailsCell == null) {
        break missingId;
      }

      id = R.id.userImageCell;
      StreamImageCell userImageCell = (StreamImageCell) ViewBindings.findChildViewById(rootView, id);
      if (userImageCell == null) {
        break missingId;
      }

      id = R.id.userMessageCell;
      StreamMessageCell userMessageCell = (StreamMessageCell) ViewBindings.findChildViewById(rootView, id);
      if (userMessageCell == null) {
        break missingId;
      }

      id = R.id.userRatingCell;
      StreamRatingCell userRatingCell = (StreamRatingCell) ViewBindings.findChildViewById(rootView, id);
      if (userRatingCell == null) {
        break missingId;
      }

      id = R.id.userReactionCell;
      StreamReactionCell userReactionCell = (StreamReactionCell) ViewBindings.findChildViewById(rootView, id);
      if (userReactionCell == null) {
        break missingId;
      }

      id = R.id.userStatusCell;
      StreamStatusCell userStatusCell = (StreamStatusCell) ViewBindings.findChildViewById(rootView, id);
      if (userStatusCell == null) {
        break missingId;
      }

      id = R.id.userTimestampCell;
      StreamTimestampCell userTimestampCell = (StreamTimestampCell) ViewBindings.findChildViewById(rootView, id);
      if (userTimestampCell == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded. The root cast comes last, so a
      // missing view is reported before a wrong root type.
      return new ActivityStreamComponentsInnerContentsBinding((ConstraintLayout) rootView,
          buttonCell, talroMexImageCell, talroMexMessageCell, headerCell, peerBookingDetailsCell,
          peerImageCell, peerMessageCell, peerRatingCell, peerReactionCell, peerStatusCell,
          peerTimestampCell, ratingRequestCell, rentalDetailsCell, rideDetailsCell,
          secondUserMessageCell, streamHeaderCell, streamInputBar, thirdUserMessageCell,
          userBookingDetailsCell, userImageCell, userMessageCell, userRatingCell, userReactionCell,
          userStatusCell, userTimestampCell);
    }
    // Converts the failed numeric id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller receives no binding, never one with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
