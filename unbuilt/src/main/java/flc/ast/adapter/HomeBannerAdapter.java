/*
 * Banner adapter that shows each StkResourceBean as an image with a title and a description.
 * onCreateHolder inflates item_home_banner and caches its three child views in the holder.
 * onBindView loads the thumbnail URL through Glide and sets the name and description text. The
 * public context field must be assigned before any item is bound, because Glide is started from
 * it.
 */
package flc.ast.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

import flc.ast.R;
import stark.common.bean.StkResourceBean;

public class HomeBannerAdapter extends BannerAdapter<StkResourceBean, HomeBannerAdapter.ImageTitleHolder> {

    public Context context;

    public HomeBannerAdapter(List<StkResourceBean> mDatas) {
        super(mDatas);
    }

    /**
     * Holds the three child views; onCreateHolder fills these fields after construction, so they
     * stay null until it does.
     */
    public class ImageTitleHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView titleView, descView;

        public ImageTitleHolder(@NonNull View view) {
            super(view);
        }
    }

    @Override
    public ImageTitleHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = BannerUtils.getView(parent, R.layout.item_home_banner);
        ImageTitleHolder holder = new ImageTitleHolder(view);
        holder.imageView = view.findViewById(R.id.bannerImg);
        holder.titleView = view.findViewById(R.id.titleTv);
        holder.descView = view.findViewById(R.id.descTv);
        return holder;
    }

    @Override
    public void onBindView(ImageTitleHolder holder, StkResourceBean data, int position, int size) {
        // Uses the context field, not the holder's view, to start Glide, so a binding made before
        // context is set has no context to load with.
        Glide.with(context).load(data.getThumbnail_url()).into(holder.imageView);

        holder.titleView.setText(data.getName());
        holder.descView.setText(data.getDesc());
    }
}
