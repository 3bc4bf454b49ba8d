/*
 * Stand-in for the "prinerel" ad SDK's configuration (PrineRelConfiguration.Builder).
 */
package prinerel.sdk.base;

import android.app.Activity;

public final class PrineRelConfiguration {
    public static final class Builder {
        public Builder(Activity activity, String appId) {
        }

        public Builder setUseHttps() {
            return this;
        }

        public Builder showUIWarningsForDebuggableBuild(boolean show) {
            return this;
        }

        public PrineRelConfiguration build() {
            return new PrineRelConfiguration();
        }
    }
}
