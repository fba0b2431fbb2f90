/*
 * Manages one shared Google Play services location client held in static fields, and every change
 * to it happens under the lock object OooOOO.OooO0Oo. startLocationFallback starts a fallback
 * thread. It then either reports a cached location at once or builds and connects a new client
 * wrapped in GoogleApiClientWrapper. onFocusChange replaces the location update listener on a
 * connected client. disconnectGoogleApi disconnects the client and clears the field, so a later
 * start builds a fresh one.
 */
package com.ralrazo.event.miagenda;

import android.location.Location;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;

import java.lang.reflect.Method;

public abstract class GmsLocationController extends com.onesignal.OooOOO {

    /**
     * Null means no client has been built yet, or it was disconnected.
     */
    public static GoogleApiClientWrapper googleApiClientWrapper;
    public static LocationUpdateListener locationCallback;

    public static void disconnectGoogleApi() {
        synchronized (com.onesignal.OooOOO.OooO0Oo) {
            if (googleApiClientWrapper != null) {
                GoogleApiClientWrapper gac = googleApiClientWrapper;
                try {
                    // The client is disconnected reflectively through its stored class
                    Method disconnect = ((Class) gac.clientClass).getMethod("disconnect");
                    disconnect.invoke((GoogleApiClient) gac.client);
                } catch (Throwable t) {
                    // A failed disconnect is only printed; the field is still cleared below.
                    t.printStackTrace();
                }
            }
            // Cleared even when disconnect threw, so the next startLocationFallback builds a new
            // client instead of reusing this one.
            googleApiClientWrapper = null;
        }
    }

    public static void onFocusChange() {
        synchronized (com.onesignal.OooOOO.OooO0Oo) {
            com.onesignal.oo0o0Oo.OooO00o(LogLevel.DEBUG, "GMSLocationController onFocusChange!");
            GoogleApiClientWrapper wrapper = googleApiClientWrapper;
            // Only a connected client gets a new listener; otherwise the call just logs.
            if (wrapper != null && wrapper.getClient().isConnected()) {
                GoogleApiClientWrapper gac = googleApiClientWrapper;
                if (gac != null) {
                    GoogleApiClient googleApiClient = gac.getClient();
                    if (GmsLocationController.locationCallback != null) {
                        // The old listener is removed before the new one replaces the field, so
                        // the client is not left holding a listener this class no longer
                        // references.
                        LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, GmsLocationController.locationCallback);
                    }
                    LocationUpdateListener callback = new LocationUpdateListener(googleApiClient);
                    GmsLocationController.locationCallback = callback;
                }
            }
        }
    }

    public static void startLocationFallback() {
        // Returns at once when the fallback thread field OooOOO.OooO0o is already set.
        if (com.onesignal.OooOOO.OooO0o != null)
            return;

        synchronized (com.onesignal.OooOOO.OooO0Oo) {
            com.onesignal.OooOOO.OooO0o = new Thread(new EmojiInitTask(1), "OS_GMS_LOCATION_FALLBACK");
            com.onesignal.OooOOO.OooO0o.start();

            Location location;
            // Reporting straight away needs both a client and a cached location in OooOOO.OooO0oo;
            // if either is missing, a new client is built, replacing any existing wrapper.
            if (googleApiClientWrapper != null && (location = com.onesignal.OooOOO.OooO0oo) != null)
                com.onesignal.OooOOO.OooO0O0(location);
            else {
                GoogleApiConnectionListener listener = new GoogleApiConnectionListener();
                // One listener object takes both the connected and the failed callbacks, which run
                // on the handler taken from OooOOO.OooO0o0().
                GoogleApiClient googleApiClient = new GoogleApiClient.Builder(com.onesignal.OooOOO.OooO0oO).addApi(LocationServices.API).addConnectionCallbacks(listener).addOnConnectionFailedListener(listener).setHandler(com.onesignal.OooOOO.OooO0o0().OooO0oO).build();
                googleApiClientWrapper = new GoogleApiClientWrapper(googleApiClient);
                googleApiClientWrapper.connect();
            }
        }
    }
}
