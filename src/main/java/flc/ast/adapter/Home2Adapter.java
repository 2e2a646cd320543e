/*
 * Like Home1Adapter over the same StkResourceBean type, but with span provider value 160 and
 * provider argument 3.
 */
package flc.ast.adapter;

import provider.CarPartItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResourceBean;

public class Home2Adapter extends StkProviderMultiAdapter<StkResourceBean> {

    /**
     * Fixed at 0, the same value as in Home1Adapter.
     */
    public static final int itemType = 0;

    public Home2Adapter() {
        addItemProvider(new StkSingleSpanProvider<>(160));
        addItemProvider(new CarPartItemProvider(this, 3));
    }
}
