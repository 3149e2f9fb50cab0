// Stand-in for the IMA SDK's ads request (public API type under the name the code uses; the same type as adoptions.AdLoader2).
package api;

public interface AdLoader2 extends adoptions.AdLoader2 {
}
