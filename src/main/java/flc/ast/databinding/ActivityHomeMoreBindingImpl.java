/*
 * Binding for a list screen with a refresh layout, a recycler view, an image view, a text view and
 * an event container, and no bound data. Its only state is dirtyFlags. invalidateAll sets it to 1
 * before a rebind is requested, executeBindings clears it, and hasPendingBindings reads it, each
 * under this object's lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import flc.ast.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityHomeMoreBindingImpl extends ActivityHomeMoreBinding {

    // view id -> binding index
    public static final SparseIntArray sViewsWithIds;

    static {
        // Five ids, given indexes 1 to 5 in insertion order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.homeMoreBack, 1);
        sViewsWithIds.put(R.id.homeMoreTitle, 2);
        sViewsWithIds.put(R.id.eventContainer, 3);
        sViewsWithIds.put(R.id.smartRefresh, 4);
        sViewsWithIds.put(R.id.homeMoreRecycler, 5);
    }

    public long dirtyFlags;
    public ActivityHomeMoreBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container llHomeMore, ImageView ivHomeMore, SmartRefreshLayout smartHomeMore, StkRecycleView rvHomeMore, TextView tvHomeMore) {
        super(bindingComponent, root, llHomeMore, ivHomeMore, smartHomeMore, rvHomeMore, tvHomeMore);
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Any variable id is accepted and the value is dropped.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view is updated.
            this.dirtyFlags = 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        // Runs outside the synchronized block, so only the flag write holds the monitor.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
