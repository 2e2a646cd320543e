package app.callback;

import android.view.View;

import flc.ast.activity.SelPictureActivity;

import helper.MediaLoader;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

public final class LoadPicturesCallback implements RxUtil.Callback<List> {

    public final SelPictureActivity activity;

    public LoadPicturesCallback(SelPictureActivity selPictureActivity) {
        this.activity = selPictureActivity;
    }

    /**
     * A null or empty list hides the grid and shows the empty view. A non-empty list sets the
     * adapter and flips both back, so each load leaves exactly one of them visible.
     */
    public final void accept(List list) {
        if (list == null || list.size() <= 0) {
            this.activity.mDataBinding.selPictureRecycler.setVisibility(View.GONE);
            this.activity.mDataBinding.selPictureNone.setVisibility(View.VISIBLE);
            return;
        }
        SelPictureActivity.getPictureAdapter(this.activity).setList(list);
        this.activity.mDataBinding.selPictureRecycler.setVisibility(View.VISIBLE);
        this.activity.mDataBinding.selPictureNone.setVisibility(View.GONE);
    }

    public final void doBackground(ObservableEmitter observableEmitter) {
        ArrayList arrayList = new ArrayList();
        // Must not return null, because size() is called on it directly.
        ArrayList images = MediaLoader.loadMedia(this.activity.mContext, 1);
        if (images.size() > 0) {
            arrayList.addAll(images);
        }
        // A new list is always emitted, so an empty scan reaches accept as an empty list rather
        // than null.
        observableEmitter.onNext(arrayList);
    }
}
