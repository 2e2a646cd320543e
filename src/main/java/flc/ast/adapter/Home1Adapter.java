/*
 * Adapter over StkResourceBean items, with a single-span provider of 90 and a CarPartItemProvider
 * bound to this adapter with the value 2.
 */
package flc.ast.adapter;

import provider.CarPartItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResourceBean;

public class Home1Adapter extends StkProviderMultiAdapter<StkResourceBean> {

    /**
     * Public constant 0, the same value Home2Adapter declares.
     */
    public static final int itemType = 0;

    public Home1Adapter() {
        addItemProvider(new StkSingleSpanProvider<>(90));
        addItemProvider(new CarPartItemProvider(this, 2));
    }
}
