package dk.talromex.view.widget.ride

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible

import dk.talromex.ResourceIds
import dk.talromex.backend.model.domain.location.Specificity
import dk.talromex.components.R
import dk.talromex.components.assets.Assets
import dk.talromex.components.assets.getDrawableWithTintColorRes
import dk.talromex.databinding.ViewEditableRideRouteItemBinding
import dk.talromex.utils.L10n
import dk.talromex.utils.extensions.getCityOrNameIfBlank
import dk.talromex.utils.extensions.getSelectableDrawable
import dk.talromex.utils.extensions.setHeightInPixels
import dk.talromex.view.recycler.entity.EditableRideRouteItem
import dk.talromex.view.recycler.entity.EditableRideRouteItem.SelectedEditableRideRouteItem
import dk.talromex.view.recycler.entity.EditableRideRouteItem.UnselectedEditableRideRouteItem

/**
 * View that represents a waypoint in a route when editing it.
 * It uses two lines, an arrival and a departure line, to/from each icon, so they can show as connected
 * when a route item is followed by another. They aren't drawn when a route item is the first or last
 * of a route.
 *
 * [bind] also takes *makeRemovable*, whether it can be removed from the route, and the
 * callback *removeRideRouteItemListener* is triggered when the remove icon is tapped.
 */
class EditableRideRouteItemView : FrameLayout {
    /** ViewBinding, bound to the lifecyle of the View */
    private val viewBinding: ViewEditableRideRouteItemBinding

    init {
        // Inflate the layout, and along the way, bind it to the ViewBinding
        viewBinding = ViewEditableRideRouteItemBinding.inflate(LayoutInflater.from(context), this, true)

        // Set foreground so it shows touch feedback
        foreground = context.getSelectableDrawable()
    }

    /**
     * Listener that is triggered when the remove icon is tapped
     */
    var removeRideRouteItemListener: (() -> Unit)? = null

    /** Conditionally draw the arrival line, i.e. when a route item comes before */
    private fun bindArrivalLine(visible: Boolean) {
        viewBinding.arrivalLine.isVisible = visible
    }

    /** Conditionally draw the departure line, i.e. when a route item comes after */
    private fun bindDepartureLine(visible: Boolean) {
        viewBinding.departureLine.isVisible = visible
    }

    /**
     * Icon for each route item, based on its position, i.e. from represents the first route item,
     * via for middle points, and to for the destination point
     */
    private fun bindIcon(position: Int, numRideRouteItems: Int) {
        // The first position is tested first, so when a route has a single item, that item is
        // treated as the start rather than the destination.
        val icon = if (position == 0) {
            Assets.Ride.Route.From.w24.getDrawableWithTintColorRes(context, ResourceIds.color.gm_blue60)
        } else if (position == (numRideRouteItems - 1)) {
            Assets.Ride.Route.To.w24.getDrawableWithTintColorRes(context, ResourceIds.color.gm_blue60)
        } else {
            Assets.Ride.Route.via.getDrawableWithTintColorRes(context, ResourceIds.color.gm_gray70)
        }
        viewBinding.icon.setImageDrawable(icon)
    }

    /**
     * The route item name, from a selected waypoint, or the hint associated with unselected
     * route items
     */
    private fun bindMainText(
        editableRideRouteItem: EditableRideRouteItem,
        position: Int,
        numRideRouteItems: Int,
        showRefineWaypoint: Boolean,
    ) {
        viewBinding.mainTextView.text = when (editableRideRouteItem) {
            is SelectedEditableRideRouteItem -> {
                if (showRefineWaypoint) {
                    // In refine mode the city is the headline and the secondary text carries the
                    // full name.
                    editableRideRouteItem.geocodedWaypoint.getCityOrNameIfBlank()
                } else {
                    editableRideRouteItem.geocodedWaypoint.name
                }
            }
            is UnselectedEditableRideRouteItem -> context.getString(editableRideRouteItem.hintTextRes)
        }
        viewBinding.mainTextView.setTextColor(
            when (editableRideRouteItem) {
                is SelectedEditableRideRouteItem -> {
                    if (showRefineWaypoint) {
                        ContextCompat.getColor(context, ResourceIds.color.gm_gray100)
                    } else {
                        // Outside refine mode, middle waypoints are greyed out, while the first
                        // and last stay at full contrast.
                        val isEndpointOfRoute = (position == 0) || (position == numRideRouteItems - 1)
                        if (isEndpointOfRoute) {
                            ContextCompat.getColor(context, ResourceIds.color.gm_gray100)
                        } else {
                            ContextCompat.getColor(context, ResourceIds.color.gm_gray40)
                        }
                    }
                }
                is UnselectedEditableRideRouteItem -> ContextCompat.getColor(context, ResourceIds.color.gm_gray40)
            },
        )
    }

    /** Padding around the route item so each has more breathing room */
    private fun bindPaddings(
        editableRideRouteItem: EditableRideRouteItem,
        showRefineWaypoint: Boolean,
    ) {
        val paddingHeight = when (editableRideRouteItem) {
            is SelectedEditableRideRouteItem -> {
                // In refine mode the item gains a secondary text line, so it uses the smaller
                // spacing3 to offset the extra height.
                if (showRefineWaypoint) {
                    resources.getDimensionPixelSize(R.dimen.gc_spacing3)
                } else {
                    resources.getDimensionPixelSize(R.dimen.gc_spacing4)
                }
            }
            is UnselectedEditableRideRouteItem -> resources.getDimensionPixelSize(R.dimen.gc_spacing4)
        }

        // Top and bottom use the same height, which keeps the icon vertically centred between the
        // connecting lines.
        viewBinding.topPadding.setHeightInPixels(paddingHeight)
        viewBinding.bottomPadding.setHeightInPixels(paddingHeight)
    }

    /**
     * Shows whether the route item can be removed, and wires the remove icon to
     * [removeRideRouteItemListener] when it can.
     */
    private fun bindRemovable(makeRemovable: Boolean) {
        // Background, visibility and click listener are all set in both branches, so nothing from
        // a previous bind is left behind.
        viewBinding.removableIcon.background = if (makeRemovable) {
            context.getSelectableDrawable()
        } else {
            null
        }
        viewBinding.removableIcon.isVisible = makeRemovable
        if (makeRemovable) {
            // The listener is read at tap time, so assigning removeRideRouteItemListener after
            // bind still takes effect.
            viewBinding.removableIcon.setOnClickListener { removeRideRouteItemListener?.invoke() }
        } else {
            // Clearing the listener stops a tap on an earlier removable binding from still firing
            // when this view is bound again.
            viewBinding.removableIcon.setOnClickListener(null)
        }
    }

    /**
     * When the waypoint can be refined, shows either its full name or, for an area or a waypoint
     * without a city, a prompt to add a more specific location. Otherwise the secondary text is hidden.
     */
    private fun bindSecondaryText(
        editableRideRouteItem: EditableRideRouteItem,
        showRefineWaypoint: Boolean,
    ) {
        when (editableRideRouteItem) {
            is SelectedEditableRideRouteItem -> {
                val geocodedWaypoint = editableRideRouteItem.geocodedWaypoint

                // Outside refine mode the secondary line stays hidden, and the main text shows the
                // full name instead.
                if (showRefineWaypoint) {
                    when {
                        (geocodedWaypoint.specificity == Specificity.AREA) || geocodedWaypoint.city.isBlank() -> {
                            viewBinding.secondaryTextView.text = L10n.Ride.Create.Route.addSpecificLocation
                            viewBinding.secondaryTextView.setTextColor(
                                ContextCompat.getColor(context, ResourceIds.color.gm_blue80),
                            )
                        }
                        else -> {
                            viewBinding.secondaryTextView.text = geocodedWaypoint.name
                            viewBinding.secondaryTextView.setTextColor(
                                ContextCompat.getColor(context, ResourceIds.color.gm_gray70),
                            )
                        }
                    }
                    // Visibility is set after the text in both branches, because the else branch
                    // hides the view and the next bind may need to show it again.
                    viewBinding.secondaryTextView.isVisible = true
                } else {
                    viewBinding.secondaryTextView.isGone = true
                }
            }
            is UnselectedEditableRideRouteItem -> viewBinding.secondaryTextView.isGone = true
        }
    }

    /**
     * Binds the route item at the given position of the route: the arrival line, the icon,
     * the departure line, the main text, the secondary text, the paddings and the remove icon
     */
    fun bind(
        route: List<EditableRideRouteItem>,
        position: Int,
        makeRemovable: Boolean,
        showRefineWaypoint: Boolean,
    ) {
        // For example, with a route of 3 items, position 0 has only a departure line, position 1
        // has both lines, and position 2 has only an arrival line.
        val numRideRouteItems = route.size
        // Throws IndexOutOfBoundsException unless 0 <= position < route.size. An empty route
        // cannot be bound.
        val editableRideRouteItem = route[position]

        // Position 0 is checked before the last position, so a one-item route gets the "from" icon
        // and neither connecting line.
        bindArrivalLine(position != 0)
        bindIcon(position, numRideRouteItems)
        bindDepartureLine(position != (numRideRouteItems - 1))
        bindMainText(editableRideRouteItem, position, numRideRouteItems, showRefineWaypoint)
        bindSecondaryText(editableRideRouteItem, showRefineWaypoint)
        bindPaddings(editableRideRouteItem, showRefineWaypoint)
        bindRemovable(makeRemovable)
    }

    // region Constructors

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr,
    )

    // endregion
}
