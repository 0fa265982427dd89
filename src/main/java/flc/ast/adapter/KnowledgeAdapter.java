/*
 * Binds integer items as indexes into the question_title and question_answer string arrays,
 * showing both the question and its answer in every row with no expand state.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import hfqz.nsyj.yjap.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class KnowledgeAdapter extends StkProviderMultiAdapter<Integer> {
    public String[] questionTitles;
    public String[] questionAnswers;

    public KnowledgeAdapter() {
        /**
         * Binds data of each item of RecyclerView.
         */
        addItemProvider(new BaseItemProvider() {
            @Override
            public void convert(@NonNull BaseViewHolder baseViewHolder, Object item) {
                int position = (int) item;
                // Loaded on the first bind and reused. Because the fields are public, a caller may
                // set them earlier and skip the resource read.
                if (questionTitles == null || questionAnswers == null) {
                    questionTitles = context.getResources().getStringArray(R.array.question_title);
                    questionAnswers = context.getResources().getStringArray(R.array.question_answer);
                }
                // An index not below the title count leaves the row's text unchanged.
                if (position < questionTitles.length && position <= questionAnswers.length) {
                    baseViewHolder.setText(R.id.tvQuestionTitle, questionTitles[position]);
                    baseViewHolder.setText(R.id.tvQuestionAnswer, questionAnswers[position]);
                }
            }

            @Override
            public int getItemViewType() {
                return 1;
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_knowledge;
            }
        });
    }
}
