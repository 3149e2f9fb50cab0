// Stand-in for the IMA SDK's ads rendering settings (renamed): only its type is used.
package adoptions;

public interface EventLogger {
}
