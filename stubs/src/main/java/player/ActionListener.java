// Stand-in for the IMA SDK's ad media info, under the other name the code uses for it.
package player;

public class ActionListener extends PlayerAdInfo {
    public ActionListener(String url) {
        super(url);
    }
}
