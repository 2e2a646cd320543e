/*
 * Adapter over Integer items; its cells come from a StkSingleSpanProvider and
 * MultiTypeItemProvider(4), both registered in the constructor.
 */
package flc.ast.adapter;

import app.adapter.MultiTypeItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * The sticker row: one sticker drawable a cell.
 */
public class StickerAdapter extends StkProviderMultiAdapter<Integer> {

    public StickerAdapter() {
        addItemProvider(new StkSingleSpanProvider<Integer>(80));
        addItemProvider(new MultiTypeItemProvider(4));
    }
}
