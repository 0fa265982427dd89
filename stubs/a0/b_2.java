// Stand-in for MPAndroidChart's BarDataSet: a labelled list of bars sharing a colour and border.
package a0;

import android.graphics.Color;

import b0.d_2;

import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

public class b_2 {
    public final List<BarEntry> entries;
    public final String label;
    public int color = Color.rgb(140, 234, 255);
    public d_2 formatter = new d_2() {};
    /** Border colour, border width (dp), highlight colour, draw values. */
    public int x = Color.BLACK;
    public float w;
    public int v = Color.rgb(255, 187, 115);
    public boolean e = true;

    public b_2(List<BarEntry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public void O0(int color) {
        this.color = color;
    }

    public void V(d_2 formatter) {
        this.formatter = formatter;
    }

    public void P0(BarEntry entry) {
        entries.add(entry);
    }
}
