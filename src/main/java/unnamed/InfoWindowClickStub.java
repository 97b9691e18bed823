/*
 * Binder stub for the maps info-window click listener. Transaction 1 reads a marker delegate and
 * wraps it in a MarkerId. It then offers the click to the map's clickable markers with that id
 * until one's onClick returns true.
 */
package unnamed;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.Objects;

public final class InfoWindowClickStub extends StubBase
{
    public final InfoWindowClickListenerHolder listener;

    public InfoWindowClickStub(ActivityOwner activity, InfoWindowClickListenerHolder listener)
    {
        this.listener = listener;

        Objects.requireNonNull(activity);

        super("com.google.android.gms.maps.internal.IOnInfoWindowClickListener");
    }

    @Override
    public final boolean onTransact(int code, Parcel request, Parcel reply)
    {
        // Any other transaction code is reported as not handled.
        if (code != 1)
            return false;

        MarkerDelegate delegate = MarkerDelegateStub.asInterface(request.readStrongBinder());
        ParcelHelper.enforceNoDataAvail(request);

        MarkerId marker = new MarkerId(delegate);

        for (Marker it : (ArrayList<Marker>) ((MapState) this.listener.owner).markers)
        {
            if (it instanceof ClickableMarker)
            {
                ClickableMarker clickable = (ClickableMarker) it;

                if (clickable.id.equals(marker))
                {
                    Function1 onClick = clickable.onClick;

                    // A true result consumes the click and stops the search. False, or a missing
                    // onClick, moves on to later markers that share the id.
                    if (onClick != null ? ObjectUtilsKt.objectEquals(onClick.invoke(marker), Boolean.TRUE) : false)
                        break;

                    continue;
                }
            }

            if (it instanceof ViewMarker)
                throw null;
        }

        // The reply carries no exception, so the caller sees the call as successful.
        reply.writeNoException();
        return true;
    }
}
