/*
 * Checks both arguments for null and then registers the callback to follow the system default
 * network.
 */
package com.ralrazo.event.miagenda;

import android.net.ConnectivityManager;

import org.jetbrains.annotations.NotNull;

public abstract class NetworkCallbacks {
   public static void registerDefaultCallback(@NotNull ConnectivityManager manager, @NotNull ConnectivityManager.NetworkCallback networkCallback) {
      Intrinsics.checkNotNullParameter(manager, "<this>");
      Intrinsics.checkNotNullParameter(networkCallback, "networkCallback");
      // The callback stays registered until it is unregistered through the same manager.
      manager.registerDefaultNetworkCallback(networkCallback);
   }
}
