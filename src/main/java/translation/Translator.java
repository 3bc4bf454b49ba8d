/*
 * Declares one translate call and the option keys that callers put in its options map; each
 * constant carries a string key, such as "target", returned by getKey.
 */
package translation;

import j6.ServiceRpc;

import java.util.List;
import java.util.Map;

public interface Translator extends ServiceRpc {

    List translate(List texts, Map options);

    enum TranslationOption {
        SOURCE_LANGUAGE("source"),
        TARGET_LANGUAGE("target"),
        MODEL("model"),
        FORMAT("format");

        private final String key;

        TranslationOption(String key) {
            this.key = key;
        }

        Object read(Map options) {
            return options.get(this);
        }

        /**
         * Returns null when the option is absent and throws ClassCastException when its value is
         * not a String.
         */
        String readString(Map options) {
            return ((String) read(options));
        }

        public String getKey() {
            return key;
        }
    }
}
