package flc.ast.adapter;

import app.adapter.MultiTypeItemProvider;

import flc.ast.bean.MyColorBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * Grid adapter for the brush and background colours, drawn like the text colours; item 0 is the
 * custom-colour slot.
 */
public class ColorAdapter extends StkProviderMultiAdapter<MyColorBean> {

    /**
     * True for the background grid, false for the brush grid.
     */
    public boolean isBackground;

    public ColorAdapter() {
        addItemProvider(new StkSingleSpanProvider<MyColorBean>(45));
        addItemProvider(new MultiTypeItemProvider(6));
    }
}
