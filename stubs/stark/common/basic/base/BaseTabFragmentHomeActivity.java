// Stand-in for the stark base library's tab home activity: one fragment per tab, switched by hide/show.
package stark.common.basic.base;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

import app.adapter.AdapterClickDispatcher;

public abstract class BaseTabFragmentHomeActivity<T extends ViewDataBinding> extends AppCompatActivity {

    protected T mDataBinding;
    private List<FragmentViewBinder> mBinders;
    private FragmentViewBinder mShown;

    protected abstract int getLayoutId();

    /** Id of the view the fragments are added to. */
    protected abstract int getFragmentContainerId();

    /** Tabs in order; the first is shown at start. */
    protected abstract List<FragmentViewBinder> getFragmentViewBinders();

    /** Runs after the tabs are set up. */
    protected void initView() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A subclass that finished before this point (e.g. to send the user elsewhere) sets up no tabs.
        if (isFinishing()) return;
        mDataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        mBinders = getFragmentViewBinders();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Fragments restored after recreation are dropped; the binders supply fresh ones.
        for (Fragment f : fm.getFragments()) ft.remove(f);
        for (int i = 0; i < mBinders.size(); i++) {
            FragmentViewBinder b = mBinders.get(i);
            ft.add(getFragmentContainerId(), b.fragment);
            if (i > 0) ft.hide(b.fragment);
            b.view.setSelected(i == 0);
            b.view.setOnClickListener(new AdapterClickDispatcher(this, b));
        }
        ft.commitNow();
        mShown = mBinders.isEmpty() ? null : mBinders.get(0);
        initView();
    }

    /** Tab click: shows the binder's fragment in place of the shown one. */
    public static void onTabClick(BaseTabFragmentHomeActivity activity, FragmentViewBinder binder, View view) {
        activity.select(binder);
    }

    private void select(FragmentViewBinder binder) {
        if (binder == mShown) return;
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (mShown != null) ft.hide(mShown.fragment);
        ft.show(binder.fragment).commitNowAllowingStateLoss();
        mShown = binder;
        for (FragmentViewBinder b : mBinders) b.view.setSelected(b == binder);
    }

    public static class FragmentViewBinder {
        public final Fragment fragment;
        public final View view;

        public FragmentViewBinder(Fragment fragment, View view) {
            this.fragment = fragment;
            this.view = view;
        }
    }
}
