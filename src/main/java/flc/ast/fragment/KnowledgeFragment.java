/*
 * Shows the knowledge tab. initView fills a list adapter with the integers 0 to 5. Tapping row
 * position p reads entry p of both the question_title and question_answer arrays, stores them in
 * KnowledgeActivity's static fields and then starts that activity. Any click routed to
 * onClickCallback opens MoreKnowledgeActivity.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import flc.ast.activity.KnowledgeActivity;
import flc.ast.activity.MoreKnowledgeActivity;
import flc.ast.adapter.KnowledgeAdapter;
import flc.ast.databinding.Fragment3Binding;

import hfqz.nsyj.yjap.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

/**
 * The knowledge tab: the first questions of question_title; a tap opens its answer, "more" opens
 * the whole list.
 */
public class KnowledgeFragment extends BaseNoModelFragment<Fragment3Binding> {
    /**
     * Rows 0 to 5 hold the values 0 to 5, so a row's position indexes both string arrays directly;
     * both arrays must have at least this many entries.
     */
    private static final int SHOWN = 6;

    @Override
    public int onCreate() {
        return R.layout.fragment3;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.event5Container);
        KnowledgeAdapter adapter = new KnowledgeAdapter();
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvList.setAdapter(adapter);
        // The items are the indices themselves, not the question strings.
        for (int i = 0; i < SHOWN; i++) {
            adapter.addData(i);
        }
        adapter.setOnItemClickListener((a, view, position) -> {
            // Both statics are set before startActivity, so they hold the tapped question when the
            // screen opens.
            KnowledgeActivity.sTitle = getResources().getStringArray(R.array.question_title)[position];
            KnowledgeActivity.sAnswer = getResources().getStringArray(R.array.question_answer)[position];
            startActivity(KnowledgeActivity.class);
        });
        // The fragment itself is the listener; onClickCallback opens the full list whatever view
        // was clicked.
        mDataBinding.tvMore.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        startActivity(MoreKnowledgeActivity.class);
    }
}
