/*
 * Connects callers to an analytics connector that becomes available later, handing out an event
 * logger and a listener registrar right away. The constructor subscribes to the connector
 * provider. Until the connector arrives, events go to the initial logger and registrations go to
 * the initial listener, and while that listener is a c_2 the registrations are also recorded in
 * pendingListeners. onConnectorAvailable registers a ConnectorListener, replays the recorded
 * registrations onto a new registrar and swaps both fields under the object's lock.
 */
package app.analytics;

import K6.g_2;

import L6.f_2;

import M6.b_2;
import M6.c_2;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import w7.a_2;

public class AnalyticsBridge {

    private final a_2 connectorProvider;
    private volatile b_2 listener;
    private volatile L6.a_2 analyticsLogger;
    /**
     * Listeners registered while the initial c_2 listener was in place; they are replayed onto the
     * new registrar once the connector arrives.
     */
    private final List pendingListeners;

    public AnalyticsBridge(a_2 connectorProvider) {
        this(connectorProvider, new c_2(), new f_2());
    }

    public AnalyticsBridge(
            a_2 connectorProvider,
            b_2 listener,
            L6.a_2 analyticsLogger) {
        this.connectorProvider = connectorProvider;
        this.listener = listener;
        this.pendingListeners = new ArrayList<>();
        this.analyticsLogger = analyticsLogger;
        // Runs last, so the provider callback, which may fire at any point afterwards, finds every
        // field already set.
        subscribeToConnector();
    }

    /**
     * Returns a lambda instead of the field, so each call reaches whichever logger is current,
     * including one swapped in after this was handed out.
     */
    public L6.a_2 getEventLogger() {
        return (name, params) -> forwardEvent(name, params);
    }

    public b_2 getListenerRegistrar() {
        return listener -> registerListener(listener);
    }

    private void subscribeToConnector() {
        connectorProvider.a(provider -> onConnectorAvailable(provider));
    }

    private void onConnectorAvailable(w7.b_2 connector) {
        g_2.f().b("AnalyticsConnector now available.");
        C6.a_2 analyticsConnector = (C6.a_2) connector.get();
        L6.e_2 crashlyticsLogger = new L6.e_2(analyticsConnector);
        ConnectorListener listener = new ConnectorListener();

        C6.a_2.a_3 registration =
                registerAnalyticsListener(analyticsConnector, listener);

        if (registration != null) {
            g_2.f().b("Registered Firebase Analytics listener.");
            L6.d_2 analyticsListenerRegistrar =
                    new L6.d_2();
            L6.c_2 throttledCrashlyticsLogger =
                    new L6.c_2(crashlyticsLogger, 500, TimeUnit.MILLISECONDS);
            // Shares the lock with registerListener, so no registration can land between replaying
            // pendingListeners and replacing this.listener; one landing in that gap would be
            // recorded but never replayed.
            synchronized (this) {
                // hand over listeners registered before the connector was available
                for (Object registration2 : this.pendingListeners) {
                    analyticsListenerRegistrar.a((M6.a_2) registration2);
                }
                // The ConnectorListener was registered before these setters run, so events
                // arriving in between find null handlers and are dropped by dispatch.
                listener.setAnalyticsListener(analyticsListenerRegistrar);
                listener.setCrashlyticsListener(throttledCrashlyticsLogger);
                this.listener = analyticsListenerRegistrar;
                this.analyticsLogger = throttledCrashlyticsLogger;
            }
        } else {
            g_2.f()
                    .k(
                            "Could not register Firebase Analytics listener; a listener is already registered.");
        }
    }

    // tries the "clx" origin first, then falls back to "crash"
    private static C6.a_2.a_3 registerAnalyticsListener(
            C6.a_2 connector, ConnectorListener listener) {
        C6.a_2.a_3 handle =
                connector.b("clx", listener);
        if (handle == null) {
            g_2.f()
                    .b("Could not register AnalyticsConnectorListener with Crashlytics origin.");
            handle = connector.b("crash", listener);
            if (handle != null) {
                g_2.f()
                        .k(
                                "A new version of the Google Analytics for Firebase SDK is now available. "
                                        + "For improved performance and compatibility with Crashlytics, "
                                        + "please update to the latest version.");
            }
        }
        return handle;
    }

    private void forwardEvent(String name, Bundle params) {
        analyticsLogger.a(name, params);
    }

    private void registerListener(M6.a_2 newListener) {
        synchronized (this) {
            // Only while the initial c_2 listener is installed is the new listener kept for
            // replay; in both cases it also goes to the current listener.
            if (listener instanceof c_2) {
                pendingListeners.add(newListener);
            }
            listener.a(newListener);
        }
    }
}
