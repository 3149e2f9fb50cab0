/*
 * Holds one int constant, LITERAL_TYPE, which is set to zero.
 */
package app.util2;

public abstract class Constants {
    public static final int LITERAL_TYPE;

    static {
        LITERAL_TYPE = 0;
        Math.pow(10.0d, 6.0d);
    }
}
