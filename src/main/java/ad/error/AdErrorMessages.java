/*
 * Maps numeric ad error codes to their symbolic constant names through one stateless lookup
 * method. The private constructor means callers reach it only through the shared INSTANCE field.
 */
package ad.error;

public final class AdErrorMessages {

    /**
     * Sole instance. The class keeps no fields, so every caller shares the same lookup.
     */
    public static final AdErrorMessages INSTANCE = new AdErrorMessages();

    private AdErrorMessages() {}

    /**
     * Codes are grouped by hundreds: 1xx for setup and configuration, 3xx for limits at show time,
     * 4xx for fill and waterfall, and 5xx for network. For example, 401 returns
     * AD_ERROR_WATERFALL_EMPTY.
     */
    public final String getErrorMessage(int code) {

        switch (code) {
            case 101:
                return "AD_ERROR_VOLLEY_LIB_NOT_FOUND";
            case 102:
                return "AD_ERROR_NULL_CONFIGURATION";
            case 103:
                return "AD_ERROR_INVALID_LAUNCHER_ACTIVITY";
            case 104:
                return "AD_ERROR_INAPPROPRIATE_SDK_VERSION";
            case 105:
                return "AD_ERROR_NULL_CONTEXT";
            case 106:
                return "AD_ERROR_INVALID_APP_ID";
            case 300:
                return "AD_ERROR_FREQ_CAP";
            case 301:
                return "AD_ERROR_FREQ_CAP_ON_SHOWN";
            case 302:
                return "AD_ERROR_TAG_PASSIVE";
            case 303:
                return "AD_ERROR_ZONE_PASSIVE";
            case 304:
                return "AD_ERROR_ZONE_TIMEOUT";
            case 305:
                return "AD_ERROR_FAILED_TO_SHOW";
            case 306:
                return "AD_ERROR_DEVICE_SCORE_IS_TOO_LOW";
            case 400:
                return "AD_ERROR_NO_FILL";
            case 401:
                return "AD_ERROR_WATERFALL_EMPTY";
            case 402:
                return "AD_ERROR_INCOMPATIBLE_APP_ZONE_ID";
            case 500:
                return "AD_ERROR_CONNECTION";
            case 501:
                return "AD_ERROR_TOO_MANY_REQUEST";
            // Any unlisted code, including gaps such as 107 or 200, yields an empty string rather
            // than null, so a null check alone will not detect it.
            default:
                return "";
        }

    }

}
