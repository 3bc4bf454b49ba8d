/*
 * Stand-in for the "prinerel" ad SDK's remote config. Nothing is fetched: it answers from the
 * values a test has set with setValues, and otherwise with the caller's default.
 */
package prinerel.sdk.base;

import java.util.HashMap;
import java.util.Map;

public final class PrineRelRemoteConfig {
    private static final PrineRelRemoteConfig INSTANCE = new PrineRelRemoteConfig();
    private final Map<String, Object> values = new HashMap<>();

    private PrineRelRemoteConfig() {}

    public static PrineRelRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** Stand-in only: replaces the remote values (a test's call). */
    public void setValues(Map<String, ?> newValues) {
        values.clear();
        values.putAll(newValues);
    }

    public long getLong(String key, long defaultValue) {
        Object v = values.get(key);
        return v instanceof Number ? ((Number) v).longValue() : defaultValue;
    }

    public double getDouble(String key, double defaultValue) {
        Object v = values.get(key);
        return v instanceof Number ? ((Number) v).doubleValue() : defaultValue;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        Object v = values.get(key);
        return v instanceof Boolean ? (Boolean) v : defaultValue;
    }

    public String getString(String key, String defaultValue) {
        Object v = values.get(key);
        return v != null ? v.toString() : defaultValue;
    }
}
