package app.adapter;

import android.util.SparseIntArray;

import functions.Factory;
import lambdas.Lambda;

/**
 * Each invoke returns a new, empty SparseIntArray. instance is one shared factory.
 */
public final class SparseIntArrayFactory extends Lambda implements Factory {

    public static final SparseIntArrayFactory instance = new SparseIntArrayFactory();

    public SparseIntArrayFactory() {
        super(0);
    }


    @Override
    public Object invoke() {
        return new SparseIntArray();
    }
}
