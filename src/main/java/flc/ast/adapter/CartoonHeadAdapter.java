/*
 * List adapter for MyTempBean items, built from a single-span provider of 100 and a
 * GuessOptionProvider given 0, registered in that order.
 */
package flc.ast.adapter;

import provider.GuessOptionProvider;

import flc.ast.bean.MyTempBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class CartoonHeadAdapter extends StkProviderMultiAdapter<MyTempBean> {

    public CartoonHeadAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(100));
        addItemProvider(new GuessOptionProvider(0));
    }
}
