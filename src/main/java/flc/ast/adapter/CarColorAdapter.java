/*
 * Multi-type list adapter for AvatarColorBean items. It registers a single-span provider of 80,
 * then a CarPartItemProvider that is handed this adapter and the value 0.
 */
package flc.ast.adapter;

import provider.CarPartItemProvider;

import com.valtaza.cartoonavatarmaker.lib.core.AvatarColorBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class CarColorAdapter extends StkProviderMultiAdapter<AvatarColorBean> {

    /**
     * Starts at -1, meaning no row is selected; it is public, so the provider holding this adapter
     * can reach it.
     */
    public int selectedPosition = -1;

    public CarColorAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(80));
        addItemProvider(new CarPartItemProvider(this, 0));
    }
}
