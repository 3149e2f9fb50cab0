// Stand-in for the IMA SDK's settings (renamed): only its type is used.
package adoptions;

public interface AdStateHolder {
}
