package dk.talromex.screens.rental_ad.edit

import androidx.compose.ui.Modifier as i_2

import W0.P_2

import androidx.compose.ui.platform.p0_2

import com.google.android.gms.maps.model.LatLngBounds

import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRadius
import dk.talromex.composables.maps.MapsDefaults
import dk.talromex.utils.extensions.toGoogleLatLng
import dk.talromex.utils.extensions.toGoogleLatLngBounds

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

import r0.g1_2
import androidx.compose.runtime.MutableState as l0_2
import androidx.compose.runtime.Composer as l_2
import r0.o_2

import t1.r

import w8.V_2
import w8.m_2

import z0.c_2

/**
 * Contains the map preview body for the delivery-radius location card.
 */
internal class RentalAdEditDeliveryRadiusActivityDistanceSectionItemsClosure3x2(
    private val location: RentalAdEditDeliveryRadius.DistanceSection.Location,
) : Lambda<Unit>(2), Function2<l_2, Int, Unit> {
    /**
     * Renders the non-interactive map preview for the delivery-radius area.
     */
    override fun invoke(
        composer: l_2,
        changed: Int,
    ) {
        // Rendering is skipped only when the change flags show unchanged inputs and the composer
        // allows skipping.
        if ((changed and 0xB) == 2 && composer.s()) {
            composer.B()
        } else {
            if (o_2.I()) {
                o_2.U(
                    -1048870604,
                    changed,
                    -1,
                    "dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryRadiusActivity.distanceSectionItems.<anonymous>.<anonymous> (RentalAdEditDeliveryRadiusActivity.kt:329)",
                )
            }
            val locationLatLng = location.coordinates.toGoogleLatLng()
            val density = composer.O(p0_2.g())
            val verticalPaddingPx = density.e1(MapsDefaults.MAP_CAMERA_PADDING_D9Ej5fM)
            // The radius arrives in kilometres and the bounds helper takes metres, so 2.5 km
            // becomes 2500.0 m.
            val radiusMeters = location.radiusKm * 1000.0
            // The bounds are only recomputed when the location or the radius changes.
            composer.e(-1874750224)
            // Both checks run on every pass so each slot is updated, and a change in either the
            // position or the radius rebuilds the bounds.
            val invalid = composer.R(locationLatLng) or composer.l(radiusMeters)
            var cachedBounds = composer.f()
            // The empty sentinel means this slot has never been filled, so the first composition
            // always computes the bounds.
            if (invalid || cachedBounds == l_2.a.a()) {
                cachedBounds = locationLatLng.toGoogleLatLngBounds(radiusMeters)
                composer.I(cachedBounds)
            }
            val bounds = cachedBounds as LatLngBounds
            composer.N()
            composer.e(-1874750110)
            var cachedState = composer.f()
            if (cachedState == l_2.a.a()) {
                // The fill-color state is created once and kept across recompositions, so values
                // written to it later are not reset.
                cachedState = g1_2.j(r.b(r.b.a()), null, 2)
                composer.I(cachedState)
            }
            val fillColorState = cachedState as l0_2<r>
            composer.N()
            val mapModifier = i_2.a_5
            composer.e(-1874750004)
            var cachedHandler = composer.f()
            if (cachedHandler == l_2.a.a()) {
                // The handler is cached without keys, so it keeps pointing at the same fill-color
                // state for the life of this slot.
                cachedHandler = RentalAdEditDeliveryRadiusActivityDistanceSectionItemsClosure3x2x1x1(fillColorState)
                composer.I(cachedHandler)
            }
            val cameraChangeHandler = cachedHandler as Function1<Any?, Unit>
            composer.N()
            // The map gets the non-interactive UI settings, so it works as a static preview of the
            // radius area.
            m_2.b(
                false,
                P_2.a(mapModifier, cameraChangeHandler),
                null,
                null,
                null,
                null,
                null,
                MapsDefaults.MAP_UI_SETTINGS_NOT_INTERACTIVE,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                c_2.b(
                    composer,
                    -1888940519,
                    true,
                    RentalAdEditDeliveryRadiusActivityDistanceSectionItemsClosure3x2x2(
                        locationLatLng,
                        radiusMeters,
                        location,
                        bounds,
                        verticalPaddingPx,
                        fillColorState,
                    ),
                ),
                composer,
                (V_2.k shl 21) or 0x30,
                1572864,
                65405,
            )
            if (o_2.I()) {
                o_2.T()
            }
        }
    }

    companion object {
        /**
         * Reads the color held in the state as its packed Long value.
         */
        internal fun readFillColor(state: l0_2<r>): Long = state.value.j()

        internal fun writeFillColor(
            state: l0_2<r>,
            value: Long,
        ) {
            // Wraps the packed Long back into a color before storing it, the reverse of
            // readFillColor.
            state.value = r.b(value)
        }
    }
}
