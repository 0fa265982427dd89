// Stand-in for MPAndroidChart's ValueFormatter: turns an axis or entry value into label text.
package b0;

public abstract class d_2 {

    /** Label for value; whole numbers lose their ".0". */
    public String b(float value) {
        return value == (long) value ? String.valueOf((long) value) : String.valueOf(value);
    }
}
