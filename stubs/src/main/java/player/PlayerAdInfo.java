// Stand-in for the IMA SDK's ad media info (public API type under the name the code uses): the url of one ad's media.
package player;

public class PlayerAdInfo {
    public final String query;

    public PlayerAdInfo(String url) {
        this.query = url;
    }
}
