/*
 * Unchecked, so binding code can throw it without declaring it.
 */
package app.playcore;

/** The Play Store's service could not be bound. */
public class ServiceBindException extends RuntimeException {
    public ServiceBindException(String message) {
        super(message);
    }
}
