/*
 * Binds one template item by mode: modes 0 and 1 show a MyTempBean's picture with a mark that
 * follows its selected flag, mode 2 draws an AvatarTemplate's part in an AvatarMakeView on its own
 * layout, and any other mode binds nothing.
 */
package provider;

import android.view.View;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarMakeView;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarTemplate;

import flc.ast.R;
import flc.ast.bean.MyTempBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * Draws a template item of the template rows; the mode names the row's kind: 0 head templates,
 * 1 cartoon templates, 2 featured avatars (AvatarTemplate, drawn as the avatar).
 */
public class GuessOptionProvider<T> extends BaseItemProvider<T> {
    private final int mode;

    public GuessOptionProvider(int mode) {
        this.mode = mode;
    }

    @Override
    public int getItemViewType() {
        return StkProviderMultiAdapter.ITEM_TYPE;
    }

    @Override
    public int getLayoutId() {
        // Mode 2 needs the layout holding avatarOption; the others need the one with ivOption and
        // ivOptionSelected, which convert looks up.
        return mode == 2 ? R.layout.item_game_temp : R.layout.item_guess_option;
    }

    @Override
    public void convert(BaseViewHolder holder, T item) {
        switch (mode) {
            case 0:
            case 1:
                MyTempBean bean = (MyTempBean) item;
                holder.setImageResource(R.id.ivOption, bean.getResId());
                // Set on every bind in both directions, so a recycled cell never keeps a stale
                // mark.
                holder.getView(R.id.ivOptionSelected).setVisibility(bean.selected ? View.VISIBLE : View.GONE);
                break;
            case 2:
                ((AvatarMakeView) holder.getView(R.id.avatarOption)).setTemplatePart(((AvatarTemplate) item).part);
                break;
        }
    }
}
