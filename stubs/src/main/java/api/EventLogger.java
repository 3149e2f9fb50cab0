// Stand-in for the IMA SDK's ads rendering settings (public API type under the name the code uses; the same as adoptions.EventLogger).
package api;

public interface EventLogger extends adoptions.EventLogger {
}
