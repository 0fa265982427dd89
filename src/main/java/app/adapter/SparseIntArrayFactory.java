/*
 * A Kotlin no-argument function that builds a fresh, empty SparseIntArray each time invoke is
 * called; the shared instance can be handed wherever a Function0 factory is expected.
 */
package app.adapter;

import android.util.SparseIntArray;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SparseIntArrayFactory extends Lambda implements Function0 {

    public static final SparseIntArrayFactory instance = new SparseIntArrayFactory();

    public SparseIntArrayFactory() {
        super(0);
    }


    @Override
    public Object invoke() {
        return new SparseIntArray();
    }
}
