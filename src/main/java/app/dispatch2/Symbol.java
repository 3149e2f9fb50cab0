/*
 * A named marker compared by identity. Its toString shows the name in angle brackets, for example
 * "<x>".
 */
package app.dispatch2;

/** A unique marker value, named for debugging. */
public final class Symbol {
    public final String symbol;

    public Symbol(String symbol, int unused) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
