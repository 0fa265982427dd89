// Stand-in for AndroidPicker's OnNumberPickedListener: receives the number chosen in a NumberPicker.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnNumberPickedListener {
    void onNumberPicked(int position, Number item);
}
