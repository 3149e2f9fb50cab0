// Stand-in for Firebase Installations' interface (Firebase is not rebuilt): only its type is used.
package installations;

public interface InstallationsApi {
}
