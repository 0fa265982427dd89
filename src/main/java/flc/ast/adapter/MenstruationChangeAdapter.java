/*
 * Binds MenstrualChangesBean rows into item_menstrual_changes: the date, a guideline placed from
 * the bean's percentage, and the day text. The row's icon is tinted yellow for exception rows.
 */
package flc.ast.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MenstrualChangesBean;

import hfqz.nsyj.yjap.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class MenstruationChangeAdapter extends StkProviderMultiAdapter<MenstrualChangesBean> {
    public MenstruationChangeAdapter() {
        /**
         * Binds data of each item of RecyclerView.
         */
        addItemProvider(new BaseItemProvider() {
            @Override
            public void convert(@NonNull BaseViewHolder baseViewHolder, Object item) {
                MenstrualChangesBean bean = (MenstrualChangesBean) item;
                baseViewHolder.setText(R.id.tvMenstruationTime, bean.getDate());
                Guideline guideline = baseViewHolder.getView(R.id.menstruation);
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) guideline.getLayoutParams();
                // The percentage is inverted and shifted: 0.5 gives 0.7 and 1 gives 0.2, so larger
                // percentages move the guideline toward the start. Only percentages from 0.2 to 1
                // keep the result between 0.2 and 1.
                layoutParams.guidePercent = 1F - bean.getPercentage() + 0.2F;
                guideline.setLayoutParams(layoutParams);
                baseViewHolder.setText(R.id.tvMenstruationDay, bean.getContent());
                // Only exception rows get the yellow tint on the icon; other rows clear a tint that a
                // recycled view may still hold.
                if (bean.isException()) {
                    baseViewHolder.getView(R.id.appCompatImageView5).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FFE866")));
                } else {
                    baseViewHolder.getView(R.id.appCompatImageView5).setBackgroundTintList(null);
                }
            }

            @Override
            public int getItemViewType() {
                // There is a single provider, so every row uses view type 1.
                return 1;
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_menstrual_changes;
            }
        });
    }
}
