package flc.ast;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import java.util.Arrays;
import java.util.List;

import flc.ast.activity.PeriodSetting2Activity;
import flc.ast.activity.PeriodSettingActivity;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.DataFragment;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.KnowledgeFragment;

import hfqz.nsyj.yjap.R;

import stark.common.basic.base.BaseTabFragmentHomeActivity;
import stark.common.basic.utils.SPUtil;

/**
 * The home screen's three tabs (calendar, statistics, knowledge) and the settings entry. A first
 * run, with no start date stored yet, goes to the setup screen instead.
 */
public class HomeActivity extends BaseTabFragmentHomeActivity<ActivityHomeBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Finishing first spares the tabs' set-up, which a first run never shows.
        if (TextUtils.isEmpty(SPUtil.getString(this, "the_first_time", ""))) {
            startActivity(new Intent(this, PeriodSettingActivity.class));
            finish();
        }
        super.onCreate(savedInstanceState);
    }

    /**
     * Back from another screen (e.g. settings), the shown tab rereads what it reads when shown again.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (!f.isHidden()) f.onHiddenChanged(false);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    protected int getFragmentContainerId() {
        return R.id.flContainer;
    }

    /**
     * The calendar tab comes first: it sets up the periods that the statistics tab reads.
     */
    @Override
    protected List<FragmentViewBinder> getFragmentViewBinders() {
        return Arrays.asList(new FragmentViewBinder(new HomeFragment(), mDataBinding.tvHome),
                new FragmentViewBinder(new DataFragment(), mDataBinding.tvData),
                new FragmentViewBinder(new KnowledgeFragment(), mDataBinding.tvKnowledge));
    }

    @Override
    protected void initView() {
        mDataBinding.tvSetting.setOnClickListener(v -> startActivity(new Intent(this, PeriodSetting2Activity.class)));
    }
}
