// Stand-in for a model weight tensor of the Facebook SDK (the SDK is not rebuilt): its shape and float data.
package app.model;

public final class Tensor {
    public final int[] shape;
    public final float[] data;

    public Tensor(int[] shape) {
        this.shape = shape;
        int size = 1;
        for (int dimension : shape) {
            size *= dimension;
        }
        this.data = new float[size];
    }
}
