/*
 * Binds MyColorBean items through two item providers added in its constructor, the same structure
 * as TempAdapter but with different arguments.
 */
package flc.ast.adapter;

import app.adapter.MultiTypeItemProvider;

import flc.ast.bean.MyColorBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class TextColorAdapter extends StkProviderMultiAdapter<MyColorBean> {

    public TextColorAdapter() {
        addItemProvider(new StkSingleSpanProvider<MyColorBean>(45));
        addItemProvider(new MultiTypeItemProvider(6));
    }
}
