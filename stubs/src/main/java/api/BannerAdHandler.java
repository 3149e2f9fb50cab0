// Stand-in for the IMA SDK's ad display container (public API type under the name the code uses).
package api;

public interface BannerAdHandler {
}
