/*
 * Receives messages from the analytics connector, takes the event name and params out of the
 * extras, and routes each event to one of two handlers that AnalyticsBridge sets. Params whose
 * "_o" value is "clx" go to the crashlytics handler, and all others go to the analytics handler.
 */
package app.analytics;

import C6.a_2;

import K6.g_2;

import L6.b_2;

import android.os.Bundle;

import java.util.Locale;

class ConnectorListener implements a_2.b_2 {

    private b_2 analyticsListener;

    private b_2 crashlyticsListener;

    @Override
    public void a(int id, Bundle extras) {
        g_2.f()
                .i(
                        String.format(
                                Locale.US,
                                "Analytics listener received message. ID: %d, Extras: %s",
                                id,
                                extras));

        // Messages with null extras or no "name" are ignored. Missing params become an empty
        // Bundle, so handlers never receive null.
        if (extras == null) {
            return;
        }

        String name = extras.getString("name");
        if (name != null) {
            Bundle params = extras.getBundle("params");
            if (params == null) {
                params = new Bundle();
            }
            routeEvent(name, params);
        }
    }

    private static void dispatch(b_2 handler, String n, Bundle p) {
        // Handlers stay null until their setters run, and events routed before then are dropped.
        if (handler == null) {
            return;
        }
        handler.b(n, p);
    }

    // events with the "clx" origin go to the Crashlytics receiver
    private void routeEvent(String name, Bundle params) {
        dispatch(
                "clx".equals(params.getString("_o")) ? crashlyticsListener : analyticsListener,
                name,
                params);
    }

    public void setAnalyticsListener(b_2 analyticsListener) {
        this.analyticsListener = analyticsListener;
    }

    public void setCrashlyticsListener(b_2 crashlyticsListener) {
        this.crashlyticsListener = crashlyticsListener;
    }
}
