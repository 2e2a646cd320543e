/*
 * Abstract binding base that keeps four view references for a kind-list screen: an event
 * container, an image view, a recycler view and a title text view.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityTempKindBinding extends ViewDataBinding {
  public final StkEvent1Container clTextKind;

  public final ImageView ivTempKind;

  public final StkRecycleView rvTempKind;

  public final TextView tvTempKindTitle;

  public ActivityTempKindBinding(DataBindingComponent _bindingComponent, View _root,
      StkEvent1Container clTextKind, ImageView ivTempKind,
      StkRecycleView rvTempKind, TextView tvTempKindTitle) {
    // The Object cast selects the ViewDataBinding constructor that takes a local field count, here
    // 0 because no observable fields are tracked.
    super((Object) _bindingComponent, _root, 0);
    this.clTextKind = clTextKind;
    this.ivTempKind = ivTempKind;
    this.rvTempKind = rvTempKind;
    this.tvTempKindTitle = tvTempKindTitle;
  }
}
