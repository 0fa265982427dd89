/*
 * Holds typed references to the views of a knowledge screen layout, including copy and share
 * images and an answer text view, so callers avoid lookups by id. ActivityKnowledgeBindingImpl
 * finds the views and hands them to the constructor, which only stores them.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import flc.ast.view.MyTitleView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public abstract class ActivityKnowledgeBinding extends ViewDataBinding {

    @NonNull
    public final StkEvent1Container event1Container;

    @NonNull
    public final StkEvent5Container event5Container;

    @NonNull
    public final AppCompatImageView copyImage, shareImage;

    @NonNull
    public final MyTitleView titleView;

    @NonNull
    public final TextView answerText;

    /**
     * Argument order differs from slot order. The subclass passes slot 4 as copyImage and slot 5
     * as shareImage, so swapping those two arguments would swap the two fields.
     */
    public ActivityKnowledgeBinding(Object bindingComponent, View root, int localFieldCount, StkEvent1Container event1Container, StkEvent5Container event5Container, AppCompatImageView copyImage, AppCompatImageView shareImage, MyTitleView titleView, TextView answerText) {
        super(bindingComponent, root, localFieldCount);
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.copyImage = copyImage;
        this.shareImage = shareImage;
        this.titleView = titleView;
        this.answerText = answerText;
    }
}
