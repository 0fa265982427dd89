/*
 * Shows a row of images laid out by a Flow helper and marks the first N of them as selected.
 * initView() inflates the layout, reads the XML attributes, creates one image per unit tagged with
 * its zero-based index, and passes their generated ids to the Flow. setSelectQuantity() redraws
 * every image from those tags. onClick() turns a tapped view's tag into a one-based count, reports
 * it to the listener, then applies it. Without attributes no images are created and maxQuantity
 * stays 0.
 */
package flc.ast.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.SizeUtils;

import hfqz.nsyj.yjap.R;

import java.util.ArrayList;
import java.util.List;

public class QuantitySelectionView extends ConstraintLayout implements View.OnClickListener {


    public ConstraintLayout quantityRoot;

    public Flow flowQuantity;

    public int maxQuantity;

    public int defaultImage;

    public int selectImage;

    public QuantityListener listening;

    /**
     * Resets every image child to defaultImage, then marks those whose tag is below quantity; for
     * example, quantity 3 marks tags 0, 1 and 2. A quantity of 0 or less leaves all unmarked, and
     * one above maxQuantity throws before anything changes.
     */
    public void setSelectQuantity(int quantity) {
        if (quantity > maxQuantity) {
            throw new IllegalArgumentException("选择数量不能大于总数");
        }

        //先全部设置普通图片
        for (int i = 0; i < quantityRoot.getChildCount(); i++) {
            View childAt = quantityRoot.getChildAt(i);
            if (childAt instanceof AppCompatImageView)
                ((AppCompatImageView) childAt).setImageResource(defaultImage);
        }

        for (int i = 0; i < quantityRoot.getChildCount(); i++) {
            View childAt = quantityRoot.getChildAt(i);
            if (childAt instanceof AppCompatImageView) {

                // The cast needs each image child to carry an Integer tag, as initView() sets.
                if ((int) childAt.getTag() < quantity) {
                    ((AppCompatImageView) childAt).setImageResource(selectImage);
                }
            }
        }
    }

    public QuantitySelectionView(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    public QuantitySelectionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public final void initView(Context context, AttributeSet attrs) {
        inflate(context, R.layout.quantity_selection_view, this);
        flowQuantity = findViewById(R.id.flow_quantity);
        quantityRoot = findViewById(R.id.quantity_root);

        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, flc.ast.R.styleable.QuantitySelectionView);
            // Without these attributes the view gets 5 items, a 20dp gap and nothing selected.
            maxQuantity = ta.getInteger(flc.ast.R.styleable.QuantitySelectionView_totalQuantity, 5);
            selectImage = ta.getResourceId(flc.ast.R.styleable.QuantitySelectionView_selectedImage, -1);
            defaultImage = ta.getResourceId(flc.ast.R.styleable.QuantitySelectionView_normalImage, -1);
            int defQuantity = ta.getInteger(flc.ast.R.styleable.QuantitySelectionView_selectedQuantity, 0);
            float horizontalSpace = ta.getDimension(flc.ast.R.styleable.QuantitySelectionView_itemSpace, SizeUtils.dp2px(20.0F));
            ta.recycle();

            // Both image attributes are required; getResourceId leaves a missing one at -1, which
            // is rejected here.
            if (defaultImage == -1 || selectImage == -1) {
                throw new IllegalArgumentException("defaultImg or selImg cannot be null");
            }

            // A single LayoutParams instance is shared by all the created images.
            ViewGroup.LayoutParams param = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            List<Integer> ids = new ArrayList<>();
            for (int i = 0; i < maxQuantity; i++) {
                AppCompatImageView imageView = new AppCompatImageView(context);
                imageView.setLayoutParams(param);
                imageView.setImageResource(defaultImage);
                int vId = View.generateViewId();
                imageView.setId(vId);
                // This zero-based index is what setSelectQuantity() compares and what onClick()
                // converts to a count.
                imageView.setTag(i);
                ids.add(vId);

                quantityRoot.addView(imageView);
            }

            int[] idArray = new int[ids.size()];
            for (int i = 0; i < ids.size(); i++) {
                idArray[i] = ids.get(i);
            }

            // Flow arranges only the views whose ids it references, in this array's order.
            flowQuantity.setReferencedIds(idArray);
            flowQuantity.setHorizontalGap((int) horizontalSpace);
            // Runs last, once the images exist, so the initial selection is drawn on them.
            setSelectQuantity(defQuantity);
        }
    }

    @Override
    public void onClick(View v) {
        // Tag 0 becomes quantity 1, so tapping the first image selects one item. The listener
        // receives the count before the images are redrawn.
        int quantity = (int) v.getTag() + 1;
        if (listening != null) listening.onQuantityChanged(quantity);
        setSelectQuantity(quantity);
    }

    public void setListening(QuantityListener listening) {
        this.listening = listening;
    }

    public interface QuantityListener {
        void onQuantityChanged(int quantity);
    }

}
