/*
 * The price step of ride creation. The view inflates fragment_pick_price, binds its views, shows
 * the route text and passes proceed clicks to a registered listener. Callers open the
 * ride-creation dialog with showRideCreationDialog and then report the outcome through
 * paymentDialogSucceeded or paymentDialogFailed. Those two read creatingRideDialog without a null
 * check, so showRideCreationDialog has to run first.
 */
package dk.talromex.talromex.views.ride.create;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import dk.talromex.talromex.R;
import dk.talromex.talromex.fragments.dialogs.CreatingRideDialog;
import dk.talromex.talromex.fragments.dialogs.CreatingRideDialog_;
import dk.talromex.talromex.views.generic.TaskAnimatorView;

public class PickPriceFragmentView extends LinearLayout
{
    @Bind(R.id.view_pick_price)
    PickPriceView pickPriceView;
    @Bind(R.id.text_route) TextView textRoute;
    @Bind(R.id.button_proceed)
    Button buttonProceed;

    /**
     * Stays null until setOnProceedClickedListener is called; while it is null, proceed clicks do
     * nothing.
     */
    private OnProceedClickedListener onProceedClickedListener;
    private CreatingRideDialog creatingRideDialog;

    public PickPriceFragmentView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        inflate(context, R.layout.fragment_pick_price,this);
        ButterKnife.bind(this);
    }

    public PickPriceView getPickPriceView()
    {
        return pickPriceView;
    }

    public void setOnProceedClickedListener(OnProceedClickedListener listener)
    {
        onProceedClickedListener = listener;
    }

    public void setProceedEnabled(boolean value)
    {
        buttonProceed.setEnabled(value);
    }

    public void setRoute(String value)
    {
        textRoute.setText(value);
    }

    @OnClick(R.id.button_proceed)
    void onClickProceed()
    {
        if (onProceedClickedListener != null)
        {
            onProceedClickedListener.onProceedClicked();
        }
    }

    public void paymentDialogSucceeded(DialogInterface.OnDismissListener onDismissListener)
    {
        // isAdded is false if the dialog is not attached, for example after it has been dismissed,
        // and then the whole update is skipped. The dismiss listener is set before the state
        // changes and before the dialog becomes cancelable.
        if (creatingRideDialog.isAdded())
        {
            creatingRideDialog.setOnDismissListener(onDismissListener);
            creatingRideDialog.setState(TaskAnimatorView.State.SUCCEEDED);
            creatingRideDialog.setCancelable(true);
        }
    }

    public void paymentDialogFailed()
    {
        if (creatingRideDialog.isAdded())
        {
            // Making the dialog cancelable lets the user close it after the failure is shown.
            creatingRideDialog.setState(TaskAnimatorView.State.FAILED);
            creatingRideDialog.setCancelable(true);
        }
    }

    public void showRideCreationDialog(DialogInterface.OnShowListener onShowListener)
    {
        FragmentTransaction ft = ((AppCompatActivity)getContext()).getSupportFragmentManager().beginTransaction();
        creatingRideDialog = CreatingRideDialog_.builder().build();
        // The dialog cannot be cancelled while creation runs; the two result methods make it
        // cancelable again once an outcome is known.
        creatingRideDialog.setCancelable(false);
        // The given listener is called once the dialog is actually shown.
        creatingRideDialog.setOnShowListener(onShowListener);
        creatingRideDialog.show(ft, "dialog");
    }

    /**
     * Callback for proceed clicks, called through onClickProceed when a listener is set.
     */
    public interface OnProceedClickedListener
    {
        void onProceedClicked();
    }
}
