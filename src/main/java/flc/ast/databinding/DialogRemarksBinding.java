/*
 * Defines the typed fields of a remarks dialog binding and its bindable click listener. A
 * generated subclass supplies the views through the constructor and must implement
 * setClickListener to store the listener and schedule a rebind.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkEditText;

public abstract class DialogRemarksBinding extends ViewDataBinding {
  @NonNull
  public final StkEditText etRemarks;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView confirmView;

  @NonNull
  public final TextView cancelView;

  /**
   * Public and non-final: the subclass's setClickListener writes it, and its executeBindings reads
   * it to install the listener on the views.
   */
  @Bindable
  public View.OnClickListener clickListener;

  /**
   * Only four of the five view arguments are kept; title is accepted but not stored in any field.
   */
  public DialogRemarksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEditText etRemarks, ConstraintLayout rootLayout, TextView title, TextView confirmView,
      TextView cancelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRemarks = etRemarks;
    this.rootLayout = rootLayout;
    this.confirmView = confirmView;
    this.cancelView = cancelView;
  }

  /**
   * Implementations must write clickListener and mark the binding dirty, or the new listener never
   * reaches the views.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
