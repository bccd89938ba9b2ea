/*
 * Main-thread task that records a new connected flag on a NetworkCallbackMonitor and passes it to
 * that monitor's listener.
 */
package app.network;

import app.util.Threads;

public class NetworkStateUpdate implements Runnable {
    public final ConnectivityMonitor.NetworkCallbackMonitor callback;
    public final boolean connected;

    public NetworkStateUpdate(ConnectivityMonitor.NetworkCallbackMonitor callback, boolean connected) {
        this.callback = callback;
        this.connected = connected;
    }

    @Override
    public void run() {
        ConnectivityMonitor.NetworkCallbackMonitor callback = this.callback;
        // The shared connected flag is read and written only after the main thread is asserted.
        Threads.assertMainThread();
        boolean wasConnected = callback.connected;
        callback.connected = connected;
        // Listeners are told only about actual state changes.
        if (wasConnected != connected) {
            // Example with two onLost events in a row: the first turns true into false and
            // notifies false, and the second finds false already and stays silent.
            callback.listener.onConnectivityChanged(connected);
        }
    }
}
