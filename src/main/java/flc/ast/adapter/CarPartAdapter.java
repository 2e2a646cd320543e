package flc.ast.adapter;

import com.valtaza.cartoonavatarmaker.lib.core.AvatarPartBean;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarPartType;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * Adapter for the AvatarPartBean items of one part type. Unlike CarColorAdapter it registers no
 * providers: PartListFragment adds them.
 */
public class CarPartAdapter extends StkProviderMultiAdapter<AvatarPartBean> {

    /**
     * The highlighted row; -1 matches no adapter position.
     */
    public int selectedPosition = -1;

    public AvatarPartType partType;
}
