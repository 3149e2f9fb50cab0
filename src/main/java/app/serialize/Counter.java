/*
 * Abstract counter with a tag; increment adds one through getCount and setCount, wrapping from
 * Integer.MAX_VALUE to Integer.MIN_VALUE.
 */
package app.serialize;

public abstract class Counter {
    public abstract int getCount();
    public abstract void setCount(int value);

    public abstract Object getTag();

    public static void increment(Counter counter){
        counter.setCount(counter.getCount() + 1);
    }
}
