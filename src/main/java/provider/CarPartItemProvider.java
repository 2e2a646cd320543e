/*
 * Fills ivPart by the mode's rules, then shows ivPartSelected only on the row whose adapter
 * position equals the selection read from the adapter; resource rows also show their name. The
 * adapter passed in must be the class the mode expects, or the cast fails.
 */
package provider;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarColorBean;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarPartBean;

import flc.ast.R;
import flc.ast.adapter.CarColorAdapter;
import flc.ast.adapter.CarPartAdapter;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResourceBean;

/**
 * Draws an item of the avatar lists and the resource lists; the mode names the item's kind:
 * 0 a colour (CarColorAdapter), 1 a part (CarPartAdapter), 2 and 3 a resource with its name
 * (Home1Adapter, Home2Adapter). Colours and parts show the adapter's selected row highlighted.
 */
public class CarPartItemProvider<T> extends BaseItemProvider<T> {
    private final StkProviderMultiAdapter<?> adapter;
    private final int mode;

    public CarPartItemProvider(StkProviderMultiAdapter<?> adapter, int mode) {
        this.adapter = adapter;
        this.mode = mode;
    }

    @Override
    public int getItemViewType() {
        return StkProviderMultiAdapter.ITEM_TYPE;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_car_part;
    }

    @Override
    public void convert(BaseViewHolder holder, T item) {
        ImageView image = holder.getView(R.id.ivPart);
        // -1 matches no row, so resource rows, which never read a selection, always hide the mark.
        int selectedPosition = -1;
        switch (mode) {
            case 0:
                AvatarColorBean color = (AvatarColorBean) item;
                // An imgId of 0 means no drawable resource, so the colour value is painted as a
                // plain drawable instead.
                if (color.imgId != 0) {
                    image.setImageResource(color.imgId);
                } else {
                    image.setImageDrawable(new ColorDrawable(color.color));
                }
                // Read on every bind, so after changing it the adapter must rebind the old and new
                // rows for the mark to move.
                selectedPosition = ((CarColorAdapter) adapter).selectedPosition;
                break;
            case 1:
                AvatarPartBean part = (AvatarPartBean) item;
                if (part.isImport()) {
                    // Imported parts come from a URI and load asynchronously through Glide.
                    Glide.with(image).load(part.getUri()).into(image);
                } else {
                    // A recycled cell may still wait for an imported picture; cancel it first.
                    Glide.with(image).clear(image);
                    image.setImageResource(part.getImgId());
                }
                selectedPosition = ((CarPartAdapter) adapter).selectedPosition;
                break;
            default:
                StkResourceBean resource = (StkResourceBean) item;
                Glide.with(image).load(resource.getThumbnail_url()).into(image);
                holder.setText(R.id.tvPartName, resource.getName());
                holder.setGone(R.id.tvPartName, false);
                break;
        }
        // Example: with selectedPosition 2, the row at position 2 shows the mark and rows 0, 1 and
        // 3 hide it.
        holder.setGone(R.id.ivPartSelected, holder.getAdapterPosition() != selectedPosition);
    }
}
