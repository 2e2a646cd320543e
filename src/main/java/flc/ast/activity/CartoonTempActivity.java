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
import flc.ast.adapter.CartoonTempAdapter;
import flc.ast.bean.MyTempBean;
import flc.ast.databinding.ActivityCartoonTempBinding;

import java.util.ArrayList;
import java.util.List;

public class CartoonTempActivity extends BaseAc<ActivityCartoonTempBinding> {
    /**
     * Static inputs read in initData: imgPath is loaded into the photo layer, and selTemp picks
     * the starting template.
     */
    public static String imgPath = "";
    /**
     * Must be a valid index into the 21 templates built in initData.
     */
    public static int selTemp;
    private int oldTempPos = 0;
    private CartoonTempAdapter tempAdapter;

    @Override
    public int onCreate() {
        return 2131492917;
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
        // Same 21 templates as the head screen, all unselected here; the starting one comes from
        // selTemp below.
        List<MyTempBean> temps = new ArrayList<>();
        temps.add(new MyTempBean(2131230804, false));
        temps.add(new MyTempBean(2131230805, false));
        temps.add(new MyTempBean(2131230806, false));
        temps.add(new MyTempBean(2131230807, false));
        temps.add(new MyTempBean(2131230808, false));
        temps.add(new MyTempBean(2131230809, false));
        temps.add(new MyTempBean(2131230810, false));
        temps.add(new MyTempBean(2131230811, false));
        temps.add(new MyTempBean(2131230812, false));
        temps.add(new MyTempBean(2131230813, false));
        temps.add(new MyTempBean(2131230814, false));
        temps.add(new MyTempBean(2131230815, false));
        temps.add(new MyTempBean(2131230816, false));
        temps.add(new MyTempBean(2131230817, false));
        temps.add(new MyTempBean(2131230818, false));
        temps.add(new MyTempBean(2131230819, false));
        temps.add(new MyTempBean(2131230820, false));
        temps.add(new MyTempBean(2131230821, false));
        temps.add(new MyTempBean(2131230822, false));
        temps.add(new MyTempBean(2131230823, false));
        temps.add(new MyTempBean(2131230824, false));
        tempAdapter.setList(temps);
        // Selection is applied after setList so the item exists. oldTempPos then tracks it for the
        // next click.
        oldTempPos = selTemp;
        tempAdapter.getItem(oldTempPos).selected = true;
        tempAdapter.notifyItemChanged(oldTempPos);
        Glide.with(this).load(imgPath).into(mDataBinding.photoView.getTfImgView());
        mDataBinding.photoView.getModelImgView().setImageResource(temps.get(oldTempPos).getResId());
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int pos) {
        // The old item is cleared before the new one is marked, so only one template stays
        // selected.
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
            case 2131296773:
                saveImg();
                break;
        }
    }

    /**
     * The save runs 500 ms after the dialog is shown.
     */
    private void saveImg() {
        showDialog(getString(2131755710));
        new Handler().postDelayed(new SaveTempImageRunnable(this), 500L);
    }
}
