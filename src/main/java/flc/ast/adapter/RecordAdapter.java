/*
 * Binds each MyRecordBean to an item_record cell in convert. The picture at the item's path goes
 * into the checkView image, and the ivSelectDel mark follows the item's selected flag.
 */
package flc.ast.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.bean.MyRecordBean;

/**
 * Grid of saved pictures; a selected picture shows the mark that clears the selection.
 */
public class RecordAdapter extends BaseQuickAdapter<MyRecordBean, BaseViewHolder> {

    public RecordAdapter() {
        super(R.layout.item_record);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MyRecordBean item) {
        Glide.with(getContext()).load(item.getImgPath()).into((ImageView) holder.getView(R.id.checkView));
        // GONE rather than INVISIBLE, so an unselected cell keeps no room for the mark.
        holder.getView(R.id.ivSelectDel).setVisibility(item.selected ? View.VISIBLE : View.GONE);
    }
}
