/*
 * Process-wide connectivity watcher that fans network up/down changes out to a set of Glide
 * ConnectivityListener objects. getInstance builds one instance from the application context. The
 * constructor wires a ConnectivityManager provider and a dispatching listener into a
 * NetworkCallbackMonitor. startMonitoring seeds the current state and registers a default network
 * callback. The callback posts its events to the main thread as NetworkStateUpdate runnables,
 * which call the dispatching listener only on a change.
 */
package app.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.util.Log;

import com.bumptech.glide.manager.ConnectivityMonitor.ConnectivityListener;
import app.util.LazyProvider;
import app.util.Provider;
import app.util.Threads;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class ConnectivityMonitor {
    /**
     * Volatile, so the double-checked locking in getInstance publishes a fully built monitor to
     * other threads.
     */
    public static volatile ConnectivityMonitor instance;

    public final NetworkMonitor monitor;

    /**
     * True only after registerDefaultNetworkCallback succeeded. It keeps startMonitoring from
     * registering twice.
     */
    public boolean registered;

    /** Synchronized on this. */
    public final Set<ConnectivityListener> listeners = new HashSet<>();

    /**
     * Empty marker type. The constructor always stores a NetworkCallbackMonitor in monitor, which
     * the cast in startMonitoring depends on.
     */
    public interface NetworkMonitor {

    }

    public static final class NetworkCallbackMonitor implements NetworkMonitor {
        public final Provider<ConnectivityManager> connectivityManagerProvider;
        public final ConnectivityListener listener;
        public final ConnectivityManager.NetworkCallback callback =
                new ConnectivityManager.NetworkCallback() {
                    @Override
                    public void onAvailable(Network network) {
                        Threads.postToMain(new NetworkStateUpdate(NetworkCallbackMonitor.this, true));
                    }

                    @Override
                    public void onLost(Network network) {
                        Threads.postToMain(new NetworkStateUpdate(NetworkCallbackMonitor.this, false));
                    }
                };

        /**
         * Last known state. startMonitoring seeds it from getActiveNetwork, and NetworkStateUpdate
         * then updates it on the main thread.
         */
        public boolean connected;

        public NetworkCallbackMonitor(
                Provider<ConnectivityManager> connectivityManagerProvider,
                ConnectivityListener listener) {
            this.connectivityManagerProvider = connectivityManagerProvider;
            this.listener = listener;
        }
    }

    public final void startMonitoring() {
        if (registered || listeners.isEmpty()) {
            return;
        }

        NetworkCallbackMonitor callbackMonitor = (NetworkCallbackMonitor) monitor;
        Network activeNetwork = callbackMonitor.connectivityManagerProvider.get().getActiveNetwork();
        boolean callbackRegistered = true;
        // Seeding before registering matters. Android calls onAvailable right after registration
        // when a default network exists; with connected already true, that update is not reported
        // as a change.
        callbackMonitor.connected = activeNetwork != null;
        try {
            callbackMonitor.connectivityManagerProvider.get().registerDefaultNetworkCallback(callbackMonitor.callback);
        } catch (RuntimeException e) {
            if (Log.isLoggable("ConnectivityMonitor", Log.WARN)) {
                Log.w("ConnectivityMonitor", "Failed to register callback", e);
            }
            // On failure the error is logged only if WARN is loggable, and registered stays false,
            // so a later call tries again.
            callbackRegistered = false;
        }
        registered = callbackRegistered;
    }

    public static ConnectivityMonitor getInstance(Context context) {
        if (instance == null) {
            synchronized (ConnectivityMonitor.class) {
                if (instance == null) {
                    // The application context is kept, so the singleton never holds on to an
                    // Activity passed in.
                    instance = new ConnectivityMonitor(context.getApplicationContext());
                }
            }
        }

        return instance;
    }

    public ConnectivityMonitor(Context context) {
        // The ConnectivityManager lookup is wrapped in LazyProvider rather than fetched here in
        // the constructor.
        Provider<ConnectivityManager> connectivityManagerProvider = new LazyProvider<>(new Provider<ConnectivityManager>() {
            @Override
            public ConnectivityManager get() {
                return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            }
        });

        ConnectivityListener listener = new ConnectivityListener() {
            @Override
            public void onConnectivityChanged(boolean isConnected) {
                ArrayList<ConnectivityListener> localListeners;
                // Listeners are copied under the monitor lock and called after it is released. A
                // listener can then change the set during dispatch without holding the lock or
                // disturbing the loop.
                synchronized (ConnectivityMonitor.this) {
                    localListeners = new ArrayList<>(listeners);
                }

                for (ConnectivityListener localListener : localListeners) {
                    localListener.onConnectivityChanged(isConnected);
                }
            }
        };
        monitor = new NetworkCallbackMonitor(connectivityManagerProvider, listener);
    }
}
