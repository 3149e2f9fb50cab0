// Stand-in for an internal of Firebase Crashlytics (crash reporting is not rebuilt): the app's ids and version, sent with reports.
package appinfo;

import java.util.List;

public class AppDetails {
    public final String appId;
    public final String mappingFileId;
    public final List<?> buildIds;
    public final String installerPackageName;
    public final String packageName;
    public final String versionCode;
    public final String versionName;
    public final Object platformProvider;

    public AppDetails(String appId, String mappingFileId, List<?> buildIds, String installerPackageName,
            String packageName, String versionCode, String versionName, Object platformProvider) {
        this.appId = appId;
        this.mappingFileId = mappingFileId;
        this.buildIds = buildIds;
        this.installerPackageName = installerPackageName;
        this.packageName = packageName;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.platformProvider = platformProvider;
    }
}
