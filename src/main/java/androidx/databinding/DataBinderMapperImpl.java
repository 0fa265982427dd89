/*
 * Turns a layout resource id into a new binding object over an already inflated view, and a
 * variable id into its name. The single-view getDataBinder switches over thirteen R.layout ids,
 * and each builds its own *BindingImpl from the component and the view; an id outside them yields
 * null. The view-array overload returns null and getLayoutId returns 0 whatever they are given,
 * and convertBrIdToString knows one id only.
 */
package androidx.databinding;

import android.view.View;

import flc.ast.databinding.ActivityDetailsBindingImpl;
import flc.ast.databinding.ActivityHomeBindingImpl;
import flc.ast.databinding.ActivityKnowledgeBindingImpl;
import flc.ast.databinding.ActivityMoreKnowledgeBindingImpl;
import flc.ast.databinding.ActivityNounDescriptionBindingImpl;
import flc.ast.databinding.ActivityPeriodSettingsBindingImpl;
import flc.ast.databinding.ActivityPeriodSettings2BindingImpl;
import flc.ast.databinding.ActivityPhysiologyBindingImpl;
import flc.ast.databinding.DialogInputBindingImpl;
import flc.ast.databinding.DialogRemarksBindingImpl;
import flc.ast.databinding.Fragment3BindingImpl;
import flc.ast.databinding.FragmentDataBindingImpl;
import flc.ast.databinding.FragmentHomeBindingImpl;

import hfqz.nsyj.yjap.R;

/**
 * What the data-binding compiler would generate: maps each bound layout to its binding class.
 * The layouts' only bindable variable is clickListener, with id 1.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Each case builds a new binding on every call and nothing is cached, so two calls for one
        // view give two bindings.
        switch (layoutId) {
            case R.layout.activity_details:
                return new ActivityDetailsBindingImpl(component, view);
            case R.layout.activity_home:
                return new ActivityHomeBindingImpl(component, view);
            case R.layout.activity_knowledge:
                return new ActivityKnowledgeBindingImpl(component, view);
            case R.layout.activity_more_knowledge:
                return new ActivityMoreKnowledgeBindingImpl(component, view);
            case R.layout.activity_noun_description:
                return new ActivityNounDescriptionBindingImpl(component, view);
            case R.layout.activity_period_settings:
                return new ActivityPeriodSettingsBindingImpl(component, view);
            case R.layout.activity_period_settings2:
                return new ActivityPeriodSettings2BindingImpl(component, view);
            case R.layout.activity_physiology:
                return new ActivityPhysiologyBindingImpl(component, view);
            case R.layout.dialog_input:
                return new DialogInputBindingImpl(component, view);
            case R.layout.dialog_remarks:
                return new DialogRemarksBindingImpl(component, view);
            case R.layout.fragment3:
                return new Fragment3BindingImpl(component, view);
            case R.layout.fragment_data:
                return new FragmentDataBindingImpl(component, view);
            case R.layout.fragment_home:
                return new FragmentHomeBindingImpl(component, view);
            default:
                // Null here covers any layout without a case, e.g. a layout id such as
                // R.layout.item_color that is not among the thirteen above.
                return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Null for every input, even a layout id that the other overload knows.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // 0 for every tag, including null or an empty string.
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // For example 1 gives clickListener, while 0 or 2 gives null.
        return id == 1 ? "clickListener" : null;
    }
}
