package app.adapter;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * The edit records' grid: one saved picture's path a cell, with its name, size and date.
 */
public class RecordAdapter extends StkProviderMultiAdapter<String> {

    public RecordAdapter() {
        addItemProvider(new StkSingleSpanProvider<String>(160));
        addItemProvider(new MultiTypeItemProvider(2));
    }
}
