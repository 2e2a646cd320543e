/*
 * Feeds a banner one full-size ImageView per string. onCreateHolder builds that view in code, and
 * onBindView loads the string into it through Glide, using the context field.
 */
package flc.ast.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class MyBannerAdapter extends BannerAdapter<String, MyBannerAdapter.ImageHolder> {

    /**
     * Must be assigned before the first page binds, because onBindView hands it to Glide.with.
     */
    public Context context;

    public MyBannerAdapter(List<String> mDatas) {
        super(mDatas);
    }

    /**
     * Keeps the page's ImageView so binding needs no view lookup.
     */
    public static class ImageHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;

        public ImageHolder(@NonNull ImageView view) {
            super(view);
            imageView = view;
        }
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_CENTER scales the whole picture to fit inside the page, keeping its aspect ratio and
        // cropping nothing.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, String data, int position, int size) {
        // The string is passed to Glide unchanged, so it can be anything Glide loads from a
        // string, such as a file path or a URL.
        Glide.with(context).load(data).into(holder.imageView);
    }
}
