/*
 * Shows the image at the static imgPath, lists twelve sticker drawables in a horizontal strip, and
 * adds a tapped sticker to the sticker view. Saving takes two steps. The save tap turns off the
 * sticker view's help-tool flag and posts HelpToolDelayTask to run 500 ms later; that task reaches
 * saveImg through startSave. saveImg then shows a saving dialog and runs SaveStickerTask through
 * RxUtil. initData fills the adapter that initView creates, so it relies on initView having run
 * first.
 */
package flc.ast.activity;

import app.tasks.HelpToolDelayTask;

import listener.PositionClickListener;

import app.callback.SaveStickerTask;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.StickerAdapter;
import flc.ast.databinding.ActivityStickerBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;

public class StickerActivity extends BaseAc<ActivityStickerBinding> {

    /**
     * Must be set before the screen opens; while it is empty, initData returns before loading
     * anything.
     */
    public static String imgPath = "";
    private StickerAdapter stickerAdapter;

    // Lets the delayed task outside this class start the save.
    public static void startSave(StickerActivity activity) {
        activity.saveImg();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_sticker;
    }

    @Override
    public void initData() {
        // Returning here also skips filling stickerAdapter, so an empty path leaves the sticker
        // strip empty as well as the image.
        if (TextUtils.isEmpty(imgPath)) return;
        Glide.with(this).load(imgPath).into(mDataBinding.stickerImg);
        List<Integer> list = new ArrayList<>();
        list.add(R.drawable.sticker_1);
        list.add(R.drawable.sticker_2);
        list.add(R.drawable.sticker_3);
        list.add(R.drawable.sticker_4);
        list.add(R.drawable.sticker_5);
        list.add(R.drawable.sticker_6);
        list.add(R.drawable.sticker_7);
        list.add(R.drawable.sticker_8);
        list.add(R.drawable.sticker_9);
        list.add(R.drawable.sticker_10);
        list.add(R.drawable.sticker_11);
        list.add(R.drawable.sticker_12);
        stickerAdapter.setList(list);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.eventContainer);
        mDataBinding.stickerBack.setOnClickListener(new PositionClickListener(this, 14));
        mDataBinding.ivStickerSave.setOnClickListener(this);
        mDataBinding.stickerRecycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        stickerAdapter = new StickerAdapter();
        mDataBinding.stickerRecycler.setAdapter(stickerAdapter);
        stickerAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivStickerSave:
                mDataBinding.stickerView.setShowHelpToolFlag(false);
                // The no-argument Handler uses the calling thread's looper, so the delayed task
                // runs on the same thread as this click, 500 ms after the help-tool flag is
                // switched off.
                new Handler().postDelayed(new HelpToolDelayTask(this, 18), 500);
                break;
        }
    }

    private void saveImg() {
        showDialog(getString(R.string.saving));
        RxUtil.create(new SaveStickerTask(this));
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Each item is a drawable id in list order, so position 0 decodes sticker_1 and position
        // 11 decodes sticker_12.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), stickerAdapter.getItem(position));
        mDataBinding.stickerView.a(bitmap);
    }

}
