/*
 * Binds integer items as indexes into the parallel guide_title and guide string arrays, setting
 * each row's title and text from the same index.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import hfqz.nsyj.yjap.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class GuideAdapter extends StkProviderMultiAdapter<Integer> {
    public GuideAdapter() {
        /**
         * Binds data of each item of RecyclerView.
         */
        addItemProvider(new BaseItemProvider() {
            @Override
            public void convert(@NonNull BaseViewHolder baseViewHolder, Object item) {
                int position = (int) item;
                // Both arrays are read from resources again on every bind rather than cached.
                String[] guideTitle = context.getResources().getStringArray(R.array.guide_title);
                String[] guide = context.getResources().getStringArray(R.array.guide);
                // An index at or past the title count sets no text, so the row keeps whatever text
                // its view already had.
                if (position < guideTitle.length && position <= guide.length) {
                    baseViewHolder.setText(R.id.tvGuideTitle, guideTitle[position]);
                    baseViewHolder.setText(R.id.tvGuide, guide[position]);
                }
            }

            @Override
            public int getItemViewType() {
                return 1;
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_guide;
            }
        });
    }
}
