/*
 * Abstract value type describing a client by name, type, path, identifier and timestamp. Instances
 * are made through builder(), which returns a ClientInfoValue.Builder. ENCODER is built once when
 * the class loads, from ClientInfoEncoderConfig.INSTANCE through calls on r7.d_2, and all callers
 * share it.
 */
package app.model;

public abstract class ClientInfo {

    public static final p7.a_2 ENCODER =
            new r7.d_2().i(ClientInfoEncoderConfig.INSTANCE).h();

    public abstract String getName();

    public abstract String getType();

    public abstract String getPath();

    public abstract String getIdentifier();

    public abstract long getTimestamp();

    public abstract static class ClientInfoBuilder {

        public abstract ClientInfoBuilder setName(String name);

        public abstract ClientInfoBuilder setType(String type);

        public abstract ClientInfoBuilder setPath(String path);

        public abstract ClientInfoBuilder setIdentifier(String identifier);

        public abstract ClientInfoBuilder setTimestamp(long timestamp);

        public abstract ClientInfo build();
    }

    public static ClientInfoBuilder builder() {
        return new ClientInfoValue.Builder();
    }
}
