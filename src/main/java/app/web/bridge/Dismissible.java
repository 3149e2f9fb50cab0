/*
 * Single-method interface for anything that can be closed on request.
 */
package app.web.bridge;

public interface Dismissible {
    void close();
}
