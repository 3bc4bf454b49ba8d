/*
 * Stand-in for Slidr's SlidrConfig and its builder (com.r0adkll:slidr, not served by Maven
 * Central), under the package name the charging-animation player uses: only the slide direction.
 */
package swipeconfig;

public class SwipeConfig {

    final SlideDirection direction;

    private SwipeConfig(SlideDirection direction) {
        this.direction = direction;
    }

    public static class Builder {
        private SlideDirection direction = SlideDirection.HORIZONTAL;

        public Builder direction(SlideDirection direction) {
            this.direction = direction;
            return this;
        }

        public SwipeConfig build() {
            return new SwipeConfig(direction);
        }
    }
}
