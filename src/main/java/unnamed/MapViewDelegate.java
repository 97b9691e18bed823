/*
 * Base for map views whose remote map may not exist yet. Operations requested before it exists are
 * queued, saved state is merged, and creation of the remote map delegate is started. Once it is
 * created, the stored map-ready callbacks are registered and cleared. A static helper fills a
 * frame with an availability error message and, when one exists, a resolution button.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.LinkedList;

public abstract class MapViewDelegate<T extends MapLifecycleDelegate> {
    public MapLifecycleDelegate mapInstance;
    public Bundle savedState;
    public LinkedList<PendingOperation> pendingCallbacks;
    public final DelegateListener listener = new DelegateListener(this);

    public static void showErrorLayout(FrameLayout frameLayout) {
        ApiAvailabilityLight availability = ApiAvailability.INSTANCE;
        Context context = frameLayout.getContext();
        int status = availability.checkAvailability(context, ApiAvailabilityLight.SERVICES_VERSION);
        String message = ErrorStrings.getErrorMessage(context, status);
        String buttonLabel = ErrorStrings.getErrorButtonLabel(context, status);
        LinearLayout linearLayout = new LinearLayout(frameLayout.getContext());
        // Orientation 1 is vertical and -2 in the layout params is wrap content, so the text sits
        // above the optional button.
        linearLayout.setOrientation(1);
        linearLayout.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
        frameLayout.addView(linearLayout);
        TextView textView = new TextView(frameLayout.getContext());
        textView.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
        textView.setText(message);
        linearLayout.addView(textView);
        Intent resolutionIntent = availability.getErrorResolutionIntent(status, context, null);
        // The button appears only when the availability check offers a resolution intent, which
        // its click listener receives.
        if (resolutionIntent != null) {
            Button button = new Button(context);
            button.setId(android.R.id.button1);
            button.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
            button.setText(buttonLabel);
            linearLayout.addView(button);
            button.setOnClickListener(new ResolutionClickListener(context, resolutionIntent));
        }
    }

    /**
     * Pops from the tail while the last operation's state is at least the given value, so states
     * [1, 3, 5] with 3 leave [1]. It stops at the first lower state, and the list must already
     * exist.
     */
    public final void removeCallbacksAbove(int selectedTab) {
        while (!this.pendingCallbacks.isEmpty() && this.pendingCallbacks.getLast().getState() >= selectedTab) {
            this.pendingCallbacks.removeLast();
        }
    }

    public final void queueAndInitialize(Bundle savedInstanceState, PendingOperation operation) {
        // With a live map instance the operation runs at once and nothing else happens.
        if (this.mapInstance != null) {
            operation.run();
        } else {
            if (this.pendingCallbacks == null) {
                this.pendingCallbacks = new LinkedList<>();
            }
            this.pendingCallbacks.add(operation);

            if (savedInstanceState != null) {
                // The first saved bundle is cloned, so later merges leave the caller's bundle
                // unchanged; later bundles are merged in with putAll.
                final Bundle sst = this.savedState;
                if (sst == null) {
                    this.savedState = (Bundle) savedInstanceState.clone();
                } else {
                    sst.putAll(savedInstanceState);
                }
            }

            // This cast ties the method to GoogleMapController; any other subclass throws
            // ClassCastException here.
            var thiz = ((GoogleMapController) (Object) this);
            thiz.mapHolder = this.listener;

            if (thiz.mapHolder != null && thiz.mapInstance == null) {

                try {
                    Context context = thiz.context;
                    synchronized (MapsLoader.class) {
                        MapsLoader.initialize(context);
                    }

                    RemoteMapView remoteMapView = CreatorLoader.getCreator(context).newMapViewDelegate(new WrappedObject<>(context), thiz.options);
                    if (remoteMapView != null) {
                        thiz.mapHolder.onDelegateCreated(new MapLifecycleDelegate(thiz.host, remoteMapView));
                        ArrayList<MapCallback> markers = (ArrayList<MapCallback>) thiz.markers;
                        // Reads thiz.mapInstance on each pass; it must be non-null by now, or
                        // instance.getClass() throws NullPointerException.
                        for (MapCallback m : markers) {
                            MapLifecycleDelegate instance = thiz.mapInstance;
                            instance.getClass();
                            try {
                                instance.delegate.getMapAsync(new MapReadyCallbackWrapper(instance, m));
                            } catch (RemoteException e) {
                                throw new RemoteCallException(e);
                            }
                        }
                        // Cleared only after every stored callback has reached getMapAsync, so a
                        // failure part way keeps them all.
                        markers.clear();
                    }
                } catch (RemoteException e) {
                    // A remote failure is logged and a missing-services failure is ignored; either
                    // way the queued operation stays in the list.
                    Logger3.logException(e);
                } catch (ServicesUnavailableException ignored) {
                }
            }
        }

    }
}
