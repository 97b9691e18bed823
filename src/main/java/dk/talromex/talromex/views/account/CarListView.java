/*
 * A results list with its own layout that adds a create-car footer. The footer appears after a
 * failed load, but only once setShowAction(true) has been called. Taps on its button go to a
 * listener forwarded to the footer.
 */
package dk.talromex.talromex.views.account;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import butterknife.Bind;

import dk.talromex.talromex.R;
import dk.talromex.talromex.views.generic.ResultsListView;

public class CarListView extends ResultsListView {

    @Bind(R.id.view_create_car)
    CreateCarView viewCreateCar;

    /**
     * False by default, so the footer stays hidden until this is enabled. A change takes effect at
     * the next setState call.
     */
    private boolean showAction = false;

    public CarListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.view_car_search_results;
    }

    /**
     * Forwarded as is; the footer holds the listener, not this list.
     */
    public void setOnCreateCarClickedListener(CreateCarView.OnCreateCarClickedListener createCarClickedListener) {
        viewCreateCar.setOnCreateCarClickedListener(createCarClickedListener);
    }

    @Override
    public void setState(boolean success) {
        super.setState(success);

        // The footer fades in only after an unsuccessful load, and only when showAction was
        // enabled beforehand. Otherwise it is hidden.
        if (!success && showAction) {
            Animation fadeInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.fade_in);
            viewCreateCar.startAnimation(fadeInAnimation);
            viewCreateCar.setVisibility(View.VISIBLE);
        } else {
            // Stops any running fade first, so the animation cannot keep drawing the hidden
            // footer.
            viewCreateCar.clearAnimation();
            viewCreateCar.setVisibility(View.GONE);
        }
    }

    public void setShowAction(boolean show) {
        showAction = show;
    }
}
