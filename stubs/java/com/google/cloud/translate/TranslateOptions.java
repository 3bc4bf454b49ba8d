package com.google.cloud.translate;

import com.google.auth.oauth2.GoogleCredentials;

/**
 * Stand-in for TranslateOptions of google-cloud-translate (Cloud Translation v2 client), which
 * Maven Central here does not serve. The service it builds cannot reach Google's servers from
 * here, see {@link Translate}.
 */
public class TranslateOptions {
    private final GoogleCredentials credentials;

    private TranslateOptions(GoogleCredentials credentials) {
        this.credentials = credentials;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public GoogleCredentials getCredentials() {
        return credentials;
    }

    public Translate getService() {
        return new Translate(this);
    }

    public static class Builder {
        private GoogleCredentials credentials;

        public Builder setCredentials(GoogleCredentials credentials) {
            this.credentials = credentials;
            return this;
        }

        public TranslateOptions build() {
            return new TranslateOptions(credentials);
        }
    }
}
