package app.pair;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The record of one day (time is its Endpoint key). flow and pain are levels 1 to 5, colorI the
 * index of color in the color array, 0 meaning not recorded.
 */
@Entity(tableName = "RecordsEntity")
public class DailyRecord {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String time;
    public int flow;
    public int pain;
    public String color;
    public int colorI;
    public String loveLove;
    public String bodyTemperature;
    public String weight;
    public int mood;
    /**
     * The tags of the chosen habits, run together.
     */
    public String habits = "";
    public String remarks;
}
