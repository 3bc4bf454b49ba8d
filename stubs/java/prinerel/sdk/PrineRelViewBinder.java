/* Stand-in for the "prinerel" ad SDK's native view binder: the layout and the ids of its views. */
package prinerel.sdk;

public final class PrineRelViewBinder {
    final int layoutId;
    final int titleId;
    final int textId;
    final int callToActionId;

    private PrineRelViewBinder(Builder b) {
        layoutId = b.layoutId;
        titleId = b.titleId;
        textId = b.textId;
        callToActionId = b.callToActionId;
    }

    public static final class Builder {
        private final int layoutId;
        private int titleId;
        private int textId;
        private int callToActionId;

        public Builder(int layoutId) {
            this.layoutId = layoutId;
        }

        public Builder titleId(int id) { titleId = id; return this; }
        public Builder textId(int id) { textId = id; return this; }
        public Builder callToActionId(int id) { callToActionId = id; return this; }
        public Builder iconImageId(int id) { return this; }
        public Builder attributionId(int id) { return this; }
        public Builder mainImageId(int id) { return this; }
        public Builder backImageId(int id) { return this; }
        public Builder privacyIconId(int id) { return this; }
        public Builder isRoundedMode(boolean rounded) { return this; }

        public PrineRelViewBinder build() {
            return new PrineRelViewBinder(this);
        }
    }
}
