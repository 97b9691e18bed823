/*
 * Asks for a comment before a passenger is removed, then switches between input, loading and
 * confirmed states. The listener given to setOnRemoveListener is attached to the cancel button at
 * inflation, so it must be set first. The caller reads the text with getCancelComment and drives
 * the states with showLoading, hideLoading and showCancelConfirmed, each of which shows exactly
 * one of the three panels. dismiss hides the keyboard before closing.
 */
package dk.talromex.talromex.fragments.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import dk.talromex.talromex.R;
import dk.talromex.talromex.utils.events.Localize;

import org.androidannotations.annotations.EFragment;

@EFragment(R.layout.dialog_talromex)
public class RemovePassengerDialog extends TalromexDialog {


    private EditText commentText;
    private FrameLayout cancelButton;
    private FrameLayout loaderLayout;
    private FrameLayout cancelConfirmed;
    private LinearLayout rejectContent;

    private View.OnClickListener onRemoveListener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void inflateContentView(ViewGroup contentView, LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.dialog_remove_passenger, contentView);

        commentText = (EditText) view.findViewById(R.id.remove_comment);
        cancelButton = (FrameLayout) view.findViewById(R.id.button_cancel);
        loaderLayout = (FrameLayout) view.findViewById(R.id.layout_loader);
        rejectContent = (LinearLayout) view.findViewById(R.id.reject_content);
        cancelConfirmed = (FrameLayout) view.findViewById(R.id.layout_cancel_confirmed);

        // Attached only here: a listener set after inflation is never wired, and a null one leaves
        // the button without a handler.
        cancelButton.setOnClickListener(onRemoveListener);


    }

    @Override
    protected String getTitle() {
        // Fixed localized title; this dialog has no title setter.
        return Localize.t(R.string.booking_cancel_title).toString();
    }

    /**
     * Reads the comment as typed, which is an empty string when nothing was entered; the content
     * must already be inflated.
     */
    public String getCancelComment() {
        return commentText.getText().toString();
    }

    public void setOnRemoveListener(View.OnClickListener onClickListener) {
        this.onRemoveListener = onClickListener;
    }

    /**
     * Hides the input panel while the removal runs; hideLoading brings it back if the caller needs
     * the form again.
     */
    public void showLoading() {
        rejectContent.setVisibility(View.GONE);
        loaderLayout.setVisibility(View.VISIBLE);
        cancelConfirmed.setVisibility(View.GONE);
    }

    public void hideLoading() {
        rejectContent.setVisibility(View.VISIBLE);
        loaderLayout.setVisibility(View.GONE);
        cancelConfirmed.setVisibility(View.GONE);
    }

    public void showCancelConfirmed() {
        rejectContent.setVisibility(View.GONE);
        loaderLayout.setVisibility(View.GONE);
        cancelConfirmed.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismiss() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The guard allows dismissing before the content exists, in which case only the base
        // dismiss runs.
        if (commentText != null) {
            imm.hideSoftInputFromWindow(commentText.getWindowToken(), 0);
        }
        super.dismiss();
    }
}
