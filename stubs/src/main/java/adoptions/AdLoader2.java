// Stand-in for the IMA SDK's ads request (renamed): only its type is used.
package adoptions;

public interface AdLoader2 {
}
