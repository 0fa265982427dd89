package callback;

import com.github.gzuliyujiang.wheelpicker.contract.OnNumberPickedListener;

import flc.ast.activity.PeriodSettingActivity;

/**
 * The setup screen's duration picker listener: forwards to onNumberPickedDuration.
 */
public final class DurationPickedListener implements OnNumberPickedListener {
    private final PeriodSettingActivity activity;

    public DurationPickedListener(PeriodSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNumberPicked(int position, Number item) {
        activity.onNumberPickedDuration(position, item);
    }
}
