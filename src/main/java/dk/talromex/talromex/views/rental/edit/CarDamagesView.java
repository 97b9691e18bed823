/*
 * Compound view that inflates the damages layout into itself, binds its children through
 * ButterKnife, and switches between a list of damages and an empty-state panel. Callers attach
 * listeners for the add-damage text and for item taps, and fill the list through the RecyclerView
 * getter.
 */
package dk.talromex.talromex.views.rental.edit;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.utils.RecyclerItemClickListener;
import dk.talromex.talromex.widgets.FontTextView;

public class CarDamagesView extends RelativeLayout {
    @Bind(R.id.car_damages_recycler_view)
    RecyclerView carDamagesRecyclerView;
    @Bind(R.id.car_damages_empty_state)
    LinearLayout emptyState;
    @Bind(R.id.car_damages_add_damage_text)
    FontTextView carDamagesAddDamageText;

    /**
     * Unlike the attribute constructor, this one sets no layout manager on the list.
     */
    public CarDamagesView(Context context) {
        super(context);
        initViewBinding();
    }

    public CarDamagesView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initViewBinding();

        // This must follow initViewBinding, because the RecyclerView field is null until
        // ButterKnife has bound it.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        this.carDamagesRecyclerView.setLayoutManager(mLayoutManager);
    }

    private void initViewBinding() {
        // Inflating must come before bind, since ButterKnife finds the ids among the children this
        // call adds to the view.
        inflate(getContext(), R.layout.view_car_damages, this);
        ButterKnife.bind(this);
    }

    public void setOnAddDamageClickListener(OnClickListener onClickListener) {
        carDamagesAddDamageText.setOnClickListener(onClickListener);
    }

    public void setOnItemClickListener(RecyclerItemClickListener.OnItemClickListener listener) {
        // Each call adds another touch listener rather than replacing one, so calling it twice
        // delivers each tap to both listeners.
        carDamagesRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(carDamagesRecyclerView.getContext(), carDamagesRecyclerView, listener));
    }

    public RecyclerView getCarDamagesRecyclerView() {
        return carDamagesRecyclerView;
    }

    /**
     * Exactly one of the two views is visible: false shows the empty state and hides the list, and
     * true does the reverse.
     */
    public void setHasDamages(boolean hasDamages) {
        emptyState.setVisibility(hasDamages ? GONE : VISIBLE);
        carDamagesRecyclerView.setVisibility(hasDamages ? VISIBLE : GONE);
    }
}
