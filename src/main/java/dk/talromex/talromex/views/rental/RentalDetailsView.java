/*
 * Shows one rental: a car summary, the owner's name, avatar and rating, an order summary, and
 * buttons to accept, reject, start the agreement or start the car return. The caller pushes data
 * in through the setters and decides which actions are visible. setListener sends each button
 * click to a Listener along with the rental passed at that time. The layout is supplied through
 * getLayoutResource.
 */
package dk.talromex.talromex.views.rental;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.CarPicture;
import dk.talromex.talromex.entities.Rental;
import dk.talromex.talromex.utils.ImageHelper;
import dk.talromex.talromex.views.BaseFrameLayout;
import dk.talromex.talromex.views.OneActionButton;
import dk.talromex.talromex.views.generic.ProfileImageView;
import dk.talromex.talromex.views.rental.booking.RentalOrderView;
import dk.talromex.talromex.widgets.RatingsView;

public class RentalDetailsView extends BaseFrameLayout {

    @Bind(R.id.car_layout)
    LinearLayout carLayout;
    @Bind(R.id.view_conversation)
    RelativeLayout conversationLayout;
    @Bind(R.id.view_conversation_proceed)
    ImageView conversationProceedImageView;
    @Bind(R.id.car_image)
    ImageView carImageView;
    @Bind(R.id.car_model)
    TextView carModel;
    @Bind(R.id.car_year)
    TextView carYear;
    @Bind(R.id.car_description)
    TextView carDescription;
    @Bind(R.id.userAvatar)
    ProfileImageView userAvatar;
    @Bind(R.id.userName)
    TextView userName;
    @Bind(R.id.userRating)
    RatingsView userRating;
    @Bind(R.id.startRentalAgreementButton)
    OneActionButton startRentalAgreementButton;
    @Bind(R.id.startCarReturnButton)
    OneActionButton startCarReturnButton;
    @Bind(R.id.buttonReject)
    FrameLayout buttonReject;
    @Bind(R.id.buttonAccept)
    FrameLayout buttonAccept;
    @Bind(R.id.rentalRequestActionLayout)
    LinearLayout rentalRequestActionLayout;
    @Bind(R.id.view_rental_order)
    RentalOrderView rentalOrderView;

    /**
     * Holds userName's original gravity. It is captured the first time a rating of zero or less
     * hides the stars, so a later positive rating can restore it. It stays null until then.
     */
    private Integer defaultNameGravity;

    public RentalDetailsView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.view_rental_details;
    }

    public void setCarModel(String model) {
        carModel.setText(model);
    }

    public void setCarYear(String year) {
        carYear.setText(year);
    }

    public void setCarDescription(String headline) {
        carDescription.setText(headline);
    }

    public void setCarImage(CarPicture carPicture) {
        // A null picture leaves whatever image is already shown, instead of clearing it.
        if (carPicture != null) {
            ImageHelper.load(carImageView, carPicture.getImageSmall());
        }
    }

    public void setOwnerName(String name) {
        userName.setText(name);
    }

    public void setOwnerImage(String imageUrl) {
        userAvatar.setImageUrl(imageUrl);
    }

    public void setOwnerRating(int rating) {
        // Example: setOwnerRating(0) saves the current gravity, hides the stars with GONE and
        // centers the name vertically. A later setOwnerRating(4) shows four stars and puts the
        // saved gravity back. Negative ratings take the same branch as zero.
        if (rating > 0) {
            userRating.setStars(rating);
            userRating.setVisibility(View.VISIBLE);
            if (defaultNameGravity != null)
                userName.setGravity(defaultNameGravity);
        } else {
            // Captured only once, so repeated zero ratings do not overwrite the saved value with
            // CENTER_VERTICAL.
            if (defaultNameGravity == null)
                defaultNameGravity = userName.getGravity();
            userRating.setVisibility(View.GONE);
            userName.setGravity(Gravity.CENTER_VERTICAL);
        }
    }

    public void setOwnerPreceedIconId(final int resourceId) {
        conversationProceedImageView.setImageResource(resourceId);
    }

    public void setOnCarClickedListener(View.OnClickListener onClickListener) {
        carLayout.setOnClickListener(onClickListener);
    }

    public void setOnConversationClickedListener(View.OnClickListener onClickListener) {
        conversationLayout.setOnClickListener(onClickListener);
    }

    /**
     * Each of the four clicks passes the rental given here. Calling again with another rental
     * replaces all four click listeners. The listener is used without a null check, so a null one
     * fails on the first click.
     */
    public void setListener(final Rental rental, final Listener listener) {
        buttonAccept.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                listener.onAcceptRentalClicked(rental);
            }
        });
        buttonReject.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                listener.onRejectRentalClicked(rental);
            }
        });
        startRentalAgreementButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                listener.onStartRentalAgreementClicked(rental);
            }
        });
        startCarReturnButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                listener.onStartCarReturnClicked(rental);
            }
        });
    }

    /**
     * Hides all three action areas at once. The show methods below can make individual ones
     * visible again.
     */
    public void hideActions() {
        startRentalAgreementButton.setVisibility(GONE);
        startCarReturnButton.setVisibility(GONE);
        rentalRequestActionLayout.setVisibility(GONE);
    }

    public void showOwnerActions(final boolean show) {
        rentalRequestActionLayout.setVisibility(show ? VISIBLE : GONE);
    }

    public void setRentalAgreementButtonVisible(final boolean visible) {
        // Enabled follows visibility, so a hidden button also refuses clicks.
        startRentalAgreementButton.setEnabled(visible);
        startRentalAgreementButton.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setCarReturnButtonVisible(final boolean visible) {
        startCarReturnButton.setEnabled(visible);
        startCarReturnButton.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setRentalOrderContent(final Rental rental) {
        rentalOrderView.setContent(rental);
    }

    /**
     * Receives the rental bound in setListener with each click.
     */
    public interface Listener {
        void onAcceptRentalClicked(Rental rental);

        void onRejectRentalClicked(Rental rental);

        void onStartCarReturnClicked(Rental rental);

        void onStartRentalAgreementClicked(Rental rental);
    }
}
