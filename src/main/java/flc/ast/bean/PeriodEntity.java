package flc.ast.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One recorded period; both times are Endpoint keys ("yyyy年MM月dd日").
 */
@Entity(tableName = "period")
public class PeriodEntity {
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String startTime;
    private String endTime;

    public PeriodEntity(String startTime, String endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public int getId() {
        return id;
    }

    /**
     * Setter through which Room fills the private id when it reads rows.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
