/*
 * Lets the user pick one of 21 head templates, shown over a bitmap, and then save the result.
 * initData fills a three-column grid with the templates, marks the first one selected, and draws
 * myBitmap under that template in the photo view. Each item click moves the single selected mark
 * and swaps the template image; oldHeadPos remembers which item to clear. Saving shows a dialog
 * and runs SaveTempImageRunnable after a delay.
 */
package flc.ast.activity;

import listener.PositionClickListener;
import listener.SaveTempImageRunnable;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.CartoonHeadAdapter;
import flc.ast.bean.MyTempBean;
import flc.ast.databinding.ActivityCartoonHeadBinding;

import java.util.ArrayList;
import java.util.List;

public class CartoonHeadActivity extends BaseAc<ActivityCartoonHeadBinding> {
    /**
     * Static so the picture can be handed over before this screen starts; initData draws whatever
     * it holds at that point.
     */
    public static Bitmap myBitmap;
    /**
     * Starts at 0 because the first template is created selected, and it always names the one
     * selected item.
     */
    private int oldHeadPos = 0;
    private CartoonHeadAdapter headAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_cartoon_head;
    }

    @Override
    public void initView() {
        mDataBinding.leftImage.setOnClickListener(new PositionClickListener(this, 3));
        mDataBinding.rightImage.setOnClickListener(this);
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        headAdapter = new CartoonHeadAdapter();
        mDataBinding.recyclerView.setAdapter(headAdapter);
        headAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        List<MyTempBean> temps = new ArrayList<>();
        temps.add(new MyTempBean(R.drawable.temp_head_01, true));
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
        headAdapter.setList(temps);
        // Loads the shared bitmap into the lower image; a null myBitmap leaves that image blank.
        mDataBinding.photoView.getTfImgView().setImageBitmap(myBitmap);
        mDataBinding.photoView.getModelImgView().setImageResource(R.drawable.temp_head_01);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int pos) {
        // Clears the old mark before setting the new one, so clicking the item that is already
        // selected (old 0, pos 0) leaves it selected.
        headAdapter.getItem(oldHeadPos).selected = false;
        headAdapter.notifyItemChanged(oldHeadPos);
        oldHeadPos = pos;
        headAdapter.getItem(pos).selected = true;
        headAdapter.notifyItemChanged(pos);
        // The template overlay follows the click, while the bitmap below it stays the same.
        mDataBinding.photoView.getModelImgView().setImageResource(headAdapter.getItem(pos).getResId());
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.headRightImage:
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
