package com.google.auth.oauth2;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for GoogleCredentials of google-auth-library-oauth2-http (used by the cloud
 * translation path together with the google-cloud-translate stand-in, which Maven Central here
 * does not serve). fromStream reads the JSON key file as the library does and refuses, with an
 * IOException, a file that has no "type" or a service account without its key fields, such as
 * the placeholder the app ships.
 */
public class GoogleCredentials {
    public static GoogleCredentials fromStream(InputStream stream) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        for (int n; (n = stream.read(chunk)) > 0; ) buffer.write(chunk, 0, n);
        JSONObject json;
        try {
            json = new JSONObject(buffer.toString(StandardCharsets.UTF_8.name()));
        } catch (JSONException e) {
            throw new IOException("Error reading credentials from stream: not JSON", e);
        }
        String type = json.optString("type", null);
        if (type == null) {
            throw new IOException("Error reading credentials from stream, 'type' field not specified.");
        }
        if (!"service_account".equals(type)) {
            throw new IOException("Error reading credentials from stream, 'type' value '" + type
                    + "' not recognized.");
        }
        for (String field : new String[]{"client_id", "client_email", "private_key", "private_key_id"}) {
            if (json.optString(field, "").isEmpty()) {
                throw new IOException("Error reading service account credential from stream, expecting '"
                        + field + "'.");
            }
        }
        return new GoogleCredentials();
    }
}
