/*
 * Holds an arity and a changeable flag, both set at construction.
 */
package app.pdf.ui;

public final class SuspendLambdaBase {
    public final int arity;
    public boolean flag;

    public SuspendLambdaBase(int i, boolean flag) {
        this.arity = i;
        this.flag = flag;
    }
}
