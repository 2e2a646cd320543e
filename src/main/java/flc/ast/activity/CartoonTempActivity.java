/*
 * Shows a picture from imgPath under one of 21 head templates and lets the user switch templates
 * and save. Callers set the static imgPath and selTemp before launch. initData loads the templates
 * into a horizontal list, marks the selTemp item, and uses Glide to draw the image under that
 * template. Each click moves the single selected mark and swaps the overlay, with oldTempPos
 * tracking which mark to clear. Saving shows a dialog and runs SaveTempImageRunnable after a
 * delay.
 */
package flc.ast.activity;

import listener.PositionClickListener;
import listener.SaveTempImageRunnable;

import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.CartoonTempAdapter;
import flc.ast.bean.MyTempBean;
import flc.ast.databinding.ActivityCartoonTempBinding;

import java.util.ArrayList;
import java.util.List;

public class CartoonTempActivity extends BaseAc<ActivityCartoonTempBinding> {
    /**
     * The path Glide loads into the lower image in initData.
     */
    public static String imgPath = "";
    /**
     * Index of the template to start on; it must be between 0 and 20, since initData builds 21
     * entries.
     */
    public static int selTemp;
    private int oldTempPos = 0;
    private CartoonTempAdapter tempAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_cartoon_temp;
    }

    @Override
    public void initView() {
        mDataBinding.leftImage.setOnClickListener(new PositionClickListener(this, 5));
        mDataBinding.rightImage.setOnClickListener(this);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        tempAdapter = new CartoonTempAdapter();
        mDataBinding.recyclerView.setAdapter(tempAdapter);
        tempAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        List<MyTempBean> temps = new ArrayList<>();
        // Every template starts unselected here; the mark is applied afterwards from selTemp.
        temps.add(new MyTempBean(R.drawable.temp_head_01, false));
        temps.add(new MyTempBean(R.drawable.temp_head_02, false));
        temps.add(new MyTempBean(R.drawable.temp_head_03, false));
        temps.add(new MyTempBean(R.drawable.temp_head_04, false));
        temps.add(new MyTempBean(R.drawable.temp_head_05, false));
        temps.add(new MyTempBean(R.drawable.temp_head_06, false));
        temps.add(new MyTempBean(R.drawable.temp_head_07, false));
        temps.add(new MyTempBean(R.drawable.temp_head_08, false));
        temps.add(new MyTempBean(R.drawable.temp_head_09, false));
        temps.add(new MyTempBean(R.drawable.temp_head_10, false));
        temps.add(new MyTempBean(R.drawable.temp_head_11, false));
        temps.add(new MyTempBean(R.drawable.temp_head_12, false));
        temps.add(new MyTempBean(R.drawable.temp_head_13, false));
        temps.add(new MyTempBean(R.drawable.temp_head_14, false));
        temps.add(new MyTempBean(R.drawable.temp_head_15, false));
        temps.add(new MyTempBean(R.drawable.temp_head_16, false));
        temps.add(new MyTempBean(R.drawable.temp_head_17, false));
        temps.add(new MyTempBean(R.drawable.temp_head_18, false));
        temps.add(new MyTempBean(R.drawable.temp_head_19, false));
        temps.add(new MyTempBean(R.drawable.temp_head_20, false));
        temps.add(new MyTempBean(R.drawable.temp_head_21, false));
        tempAdapter.setList(temps);
        // Syncing oldTempPos with selTemp lets the first click clear the right item: with selTemp
        // 4, clicking item 7 unmarks 4 and marks 7.
        oldTempPos = selTemp;
        tempAdapter.getItem(oldTempPos).selected = true;
        tempAdapter.notifyItemChanged(oldTempPos);
        Glide.with(this).load(imgPath).into(mDataBinding.photoView.getTfImgView());
        // temps holds the templates in adapter order, so this is the drawable of the marked
        // template.
        mDataBinding.photoView.getModelImgView().setImageResource(temps.get(oldTempPos).getResId());
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int pos) {
        // Clears the old mark before setting the new one, so clicking the item that is already
        // marked leaves it marked.
        tempAdapter.getItem(oldTempPos).selected = false;
        tempAdapter.notifyItemChanged(oldTempPos);
        oldTempPos = pos;
        tempAdapter.getItem(pos).selected = true;
        tempAdapter.notifyItemChanged(pos);
        mDataBinding.photoView.getModelImgView().setImageResource(tempAdapter.getItem(pos).getResId());
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivRedo:
                saveImg();
                break;
        }
    }

    private void saveImg() {
        showDialog(getString(R.string.cartoon_saving));
        // SaveTempImageRunnable runs 500 ms later on this thread's looper, after the saving dialog
        // has been requested.
        new Handler().postDelayed(new SaveTempImageRunnable(this), 500L);
    }
}
