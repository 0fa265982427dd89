/*
 * Holds the typed fields of a scrolling fragment layout: two event containers, a RecyclerView and
 * a text view, plus a bindable click listener. The generated subclass passes eight views into the
 * constructor, of which only four are kept in fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkConstraintLayout;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkLinearLayout;

public abstract class Fragment3Binding extends ViewDataBinding {
  @NonNull
  public final StkEvent1Container event1Container;

  @NonNull
  public final StkEvent5Container event5Container;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvMore;

  /**
   * Public and non-final. Fragment3BindingImpl.setVariable assigns it directly, without marking
   * the binding dirty.
   */
  @Bindable
  public View.OnClickListener clickListener;

  /**
   * appCompatImageView6, stkConstraintLayout, stkLinearLayout and textView8 are accepted but
   * dropped, so callers cannot reach those views through this binding.
   */
  public Fragment3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView6, StkEvent1Container event1Container,
      StkEvent5Container event5Container, RecyclerView rvList,
      StkConstraintLayout stkConstraintLayout, StkLinearLayout stkLinearLayout, TextView textView8,
      TextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.event1Container = event1Container;
    this.event5Container = event5Container;
    this.rvList = rvList;
    this.tvMore = tvMore;
  }
}
