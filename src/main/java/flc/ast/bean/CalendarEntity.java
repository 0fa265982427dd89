package flc.ast.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "calendar")
public class CalendarEntity {
    @PrimaryKey(autoGenerate = true)
    public int id;
}
