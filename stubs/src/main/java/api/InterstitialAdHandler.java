// Stand-in for the IMA SDK's ads loader (public API type under the name the code uses).
package api;

public interface InterstitialAdHandler {
}
