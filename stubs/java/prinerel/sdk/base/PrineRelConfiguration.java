/*
 * Stand-in for the "prinerel" ad SDK's configuration (PrineRelConfiguration.Builder).
 */
package prinerel.sdk.base;

import android.app.Activity;

public final class PrineRelConfiguration {
    private final String appId;

    private PrineRelConfiguration(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }

    public static final class Builder {
        private final String appId;

        public Builder(Activity activity, String appId) {
            this.appId = appId;
        }

        public Builder setUseHttps() {
            return this;
        }

        public Builder showUIWarningsForDebuggableBuild(boolean show) {
            return this;
        }

        public PrineRelConfiguration build() {
            return new PrineRelConfiguration(appId);
        }
    }
}
