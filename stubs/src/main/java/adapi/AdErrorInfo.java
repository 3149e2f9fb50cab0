// Stand-in for the IMA SDK's ad error (public API type under the name the code uses).
package adapi;

public class AdErrorInfo {
    private final String message;

    public AdErrorInfo(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
