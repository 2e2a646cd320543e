/*
 * Adapter over AvatarTemplate items that pairs a single-span provider of 80 with a
 * GuessOptionProvider given 2, the third value passed to that provider here.
 */
package flc.ast.adapter;

import provider.GuessOptionProvider;

import com.valtaza.cartoonavatarmaker.lib.core.AvatarTemplate;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class GameTempAdapter extends StkProviderMultiAdapter<AvatarTemplate> {

    public GameTempAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(80));
        addItemProvider(new GuessOptionProvider(2));
    }
}
