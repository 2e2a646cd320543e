package flc.ast.adapter;

import app.adapter.MultiTypeItemProvider;

import flc.ast.bean.MyFilterBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * The camera's filter row: a filter's name and colour a cell, the selected one marked.
 */
public class FilterAdapter extends StkProviderMultiAdapter<MyFilterBean> {

    public FilterAdapter() {
        addItemProvider(new StkSingleSpanProvider<MyFilterBean>(80));
        addItemProvider(new MultiTypeItemProvider(0));
    }
}
