// Stand-in for Firebase Messaging's token result (Firebase is not rebuilt): the registration token.
package app.push;

public interface TokenResult {
    String getToken();
}
