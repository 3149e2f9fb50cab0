/*
 * Receives an integer orientation value through setOrientation.
 */
package app.web.bridge;

public interface OrientationSetter {
    void setOrientation(int orientation);
}
