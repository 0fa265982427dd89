package listener;

import com.github.gzuliyujiang.wheelpicker.contract.OnNumberPickedListener;

import flc.ast.activity.PeriodSetting2Activity;

/**
 * The settings screen's duration picker listener: forwards to onNumberPickedDuration.
 */
public final class DurationPickListener implements OnNumberPickedListener {
    private final PeriodSetting2Activity activity;

    public DurationPickListener(PeriodSetting2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onNumberPicked(int position, Number item) {
        activity.onNumberPickedDuration(position, item);
    }
}
