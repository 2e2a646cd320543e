/*
 * Same setup as CartoonHeadAdapter over MyTempBean items, except that its GuessOptionProvider
 * receives 1, so the two adapters differ only in that argument.
 */
package flc.ast.adapter;

import provider.GuessOptionProvider;

import flc.ast.bean.MyTempBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class CartoonTempAdapter extends StkProviderMultiAdapter<MyTempBean> {

    public CartoonTempAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(100));
        addItemProvider(new GuessOptionProvider(1));
    }
}
