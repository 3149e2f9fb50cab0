// Stand-in for the IMA SDK's ad pod info (public API type under the name the code uses).
package api;

public interface CompletionHandler {
}
