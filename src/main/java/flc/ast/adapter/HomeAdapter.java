/*
 * Adapter over StkResBean items. Its cells come from the two providers the constructor registers:
 * a StkSingleSpanProvider and MultiTypeItemProvider(1).
 */
package flc.ast.adapter;

import app.adapter.MultiTypeItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResBean;

/**
 * The wallpaper grid: one picture a cell.
 */
public class HomeAdapter extends StkProviderMultiAdapter<StkResBean> {

    public HomeAdapter() {
        addItemProvider(new StkSingleSpanProvider<StkResBean>(160));
        addItemProvider(new MultiTypeItemProvider(1));
    }
}
