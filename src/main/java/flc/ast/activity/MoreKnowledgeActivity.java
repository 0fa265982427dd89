/*
 * Knowledge list screen that loads matching question and answer string arrays, shows sixteen rows,
 * and lets each row expand to show its answer, with copy and share buttons per row.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import com.blankj.utilcode.util.ClipboardUtils;

import flc.ast.BaseAc;
import flc.ast.adapter.Knowledge2Adapter;
import flc.ast.databinding.ActivityMoreKnowledgeBinding;
import flc.ast.view.MyTitleView;

import hfqz.nsyj.yjap.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.IntentUtil;

/**
 * 更多知识界面
 */
public class MoreKnowledgeActivity extends BaseAc<ActivityMoreKnowledgeBinding> {

    /**
     * Filled from resources in initView; the entry at a given index in mTitle pairs with the entry
     * at the same index in mAnswer.
     */
    private String[] mTitle;
    private String[] mAnswer;

    @Override
    public int onCreate() {
        return R.layout.activity_more_knowledge;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);

        mTitle = getResources().getStringArray(R.array.question_title);
        mAnswer = getResources().getStringArray(R.array.question_answer);

        Knowledge2Adapter knowledge2Adapter = new Knowledge2Adapter();
        mDataBinding.recyclerView.setAdapter(knowledge2Adapter);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Rows are the indices 0 to 15; the click handler maps an index back into the two arrays.
        for (int i = 0; i < 16; i++) {
            knowledge2Adapter.addData(i);
        }
        knowledge2Adapter.addChildClickViewIds(R.id.tvQuestionTitle, R.id.ivCopy, R.id.ivShare);
        knowledge2Adapter.setOnItemChildClickListener(this);
        knowledge2Adapter.setOnItemClickListener(this);

    }

    @Override
    public void initData() {

    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Guards against a row index past the end of either array, for example position 15 when an
        // array has only 15 entries; such taps do nothing.
        if (position >= mTitle.length || position >= mAnswer.length) {
            return;
        }

        String answer = mAnswer[position];
        int viewId = view.getId();
        if (viewId == R.id.ivCopy) {
            ClipboardUtils.copyText(answer);
            ToastUtils.showShort(getString(R.string.copied));
        } else if (viewId == R.id.ivShare) {
            IntentUtil.shareText(mContext, answer);
        } else if (viewId == R.id.tvQuestionTitle) {
            Knowledge2Adapter knowledge2Adapter = (Knowledge2Adapter) adapter;
            // Both the old expanded row and the tapped row are refreshed, so one collapses while
            // the other expands. The rebind happens on the next layout pass, after
            // expandedPosition is updated below. Example: with row 2 open, tapping row 5 refreshes
            // rows 2 and 5 and sets 5; tapping row 5 again sets -1, closing all rows.
            knowledge2Adapter.notifyItemChanged(knowledge2Adapter.expandedPosition);
            knowledge2Adapter.notifyItemChanged(position);
            knowledge2Adapter.expandedPosition = position != knowledge2Adapter.expandedPosition ? position : -1;

            // Scrolls so the tapped row, now possibly taller, stays in view.
            mDataBinding.recyclerView.smoothScrollToPosition(position);
        }
    }

    @Override
    public MyTitleView getMyTitle() {
        return mDataBinding.titleView;
    }
}
