/*
 * Binds MyTempBean items for the template grid through two item providers added in the
 * constructor; TempKindActivity fills it with setList.
 */
package flc.ast.adapter;

import app.adapter.MultiTypeItemProvider;

import flc.ast.bean.MyTempBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class TempAdapter extends StkProviderMultiAdapter<MyTempBean> {

    public TempAdapter() {
        addItemProvider(new StkSingleSpanProvider<MyTempBean>(200));
        addItemProvider(new MultiTypeItemProvider(5));
    }
}
