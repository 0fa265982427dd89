/*
 * Shows question and answer pairs as an accordion, where integer items index the question_title
 * and question_answer arrays. The row whose adapter position equals expandedPosition shows its
 * details and an open arrow. Callers change expandedPosition and rebind rows for the change to
 * show; -1 expands none.
 */
package flc.ast.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import hfqz.nsyj.yjap.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class Knowledge2Adapter extends StkProviderMultiAdapter<Integer> {
    public String[] questionTitles;
    public String[] questionAnswers;
    /**
     * Adapter position of the one expanded row, or -1 when every row is collapsed.
     */
    public int expandedPosition = -1;

    public Knowledge2Adapter() {
        /**
         * Binds data of each item of RecyclerView.
         */
        addItemProvider(new BaseItemProvider() {
            @Override
            public void convert(@NonNull BaseViewHolder baseViewHolder, Object item) {
                int position = (int) item;
                // The arrays are loaded on the first bind and reused afterwards.
                if (questionTitles == null || questionAnswers == null) {
                    questionTitles = context.getResources().getStringArray(R.array.question_title);
                    questionAnswers = context.getResources().getStringArray(R.array.question_answer);
                }
                // Expansion is matched by adapter position while text comes from the item value,
                // so the two agree only when items equal their positions.
                boolean isExpanded = baseViewHolder.getBindingAdapterPosition() == expandedPosition;
                baseViewHolder.setGone(R.id.llDetails, !isExpanded);
                TextView otherTextView = baseViewHolder.getView(R.id.tvQuestionTitle);
                // Arguments are left, top, right and bottom. The guide icon goes on the left, and
                // zhankai2 or zhankai1 goes on the right depending on expansion.
                otherTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.guide, 0,isExpanded ? R.drawable.zhankai2 : R.drawable.zhankai1, 0);
                if (position < questionTitles.length && position <= questionAnswers.length) {
                    baseViewHolder.setText(R.id.tvQuestionTitle, questionTitles[position]);
                    baseViewHolder.setText(R.id.tvAnswer, questionAnswers[position]);
                }
            }

            @Override
            public int getItemViewType() {
                return 1;
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_knowledge2;
            }
        });
    }
}
