// Stand-in for the Facebook SDK's Conversions API gateway settings (renamed; the SDK is not rebuilt): the gateway is
// never configured, so reading its credentials fails as an unconfigured gateway does.
package capi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CredentialsHolder {
    private CredentialsHolder() {
    }

    /** The gateway's address and keys; reading one that was never set throws. */
    public static final class Credentials {
        private final String baseUrl;
        private final String pixelId;
        private final String accessKey;

        public Credentials(String baseUrl, String pixelId, String accessKey) {
            this.baseUrl = baseUrl;
            this.pixelId = pixelId;
            this.accessKey = accessKey;
        }

        private static String required(String value) {
            if (value == null) {
                throw new kotlin.UninitializedPropertyAccessException("Conversions API gateway credentials are not set");
            }
            return value;
        }

        public String getBaseUrl() {
            return required(baseUrl);
        }

        public String getPixelId() {
            return required(pixelId);
        }

        public String getAccessKey() {
            return required(accessKey);
        }
    }

    public static Credentials credentials = new Credentials(null, null, null);

    public static List<Map<String, Object>> events = new ArrayList<>();

    public static final Set<Integer> retryStatusCodes = new HashSet<>(Arrays.asList(503, 504, 429));
}
