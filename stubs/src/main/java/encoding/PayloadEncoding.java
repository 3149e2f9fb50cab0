// Stand-in for the Firebase/Google transport runtime (the runtime is not rebuilt): the name of a payload's encoding.
package encoding;

public final class PayloadEncoding {
    public final String name;

    public PayloadEncoding(String name) {
        this.name = name;
    }
}
