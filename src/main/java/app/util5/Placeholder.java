/*
 * Empty class with a no-argument constructor and a second constructor that ignores its int
 * argument.
 */
package app.util5;

public class Placeholder {
    public Placeholder() {}
    public Placeholder(int i) {}
}
