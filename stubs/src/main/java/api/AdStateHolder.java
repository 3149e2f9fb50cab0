// Stand-in for the IMA SDK's settings (public API type under the name the code uses; the same type as adoptions.AdStateHolder).
package api;

import com.google.ads.interactivemedia.v3.impl.data.TestingConfiguration;

public interface AdStateHolder extends adoptions.AdStateHolder {
    boolean isDebugMode();

    void setDebugMode(boolean debugMode);

    String getLanguage();

    void setLanguage(String language);

    TestingConfiguration getTestingConfig();
}
