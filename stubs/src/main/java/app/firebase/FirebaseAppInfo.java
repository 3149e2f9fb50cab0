// Stand-in for the Firebase app's description (Firebase is not rebuilt): the key its data is kept under.
package app.firebase;

public interface FirebaseAppInfo {
    String getPersistenceKey();
}
