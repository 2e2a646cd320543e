package flc.ast.activity;

import listener.PositionClickListener;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.TempAdapter;
import flc.ast.bean.MyTempBean;
import flc.ast.databinding.ActivityTempKindBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;

public class TempKindActivity extends BaseAc<ActivityTempKindBinding> {

    /**
     * Chosen category, set before start; only 0 to 5 load a list and a title.
     */
    public static int kind;
    private TempAdapter tempAdapter;

    @Override
    public int onCreate() {
        return 2131492941;
    }

    @Override
    public void initData() {
        // Any kind outside 0 to 5 leaves the title empty and the grid with no items.
        String type = "";
        switch (kind) {
            case 0:
                type = getString(2131755850);
                // Each case pairs one title string with one fixed list of eight templates, so
                // title and content change together.
                getData1();
                break;
            case 1:
                type = getString(2131755851);
                getData2();
                break;
            case 2:
                type = getString(2131755852);
                getData3();
                break;
            case 3:
                type = getString(2131755853);
                getData4();
                break;
            case 4:
                type = getString(2131755854);
                getData5();
                break;
            case 5:
                type = getString(2131755855);
                getData6();
                break;
        }
        mDataBinding.tvTempKindTitle.setText(type);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.clTextKind);
        mDataBinding.ivTempKind.setOnClickListener(new PositionClickListener(this, 15));
        // Two columns, so the eight templates of each kind fill four rows.
        mDataBinding.rvTempKind.setLayoutManager(new GridLayoutManager(mContext, 2));
        tempAdapter = new TempAdapter();
        mDataBinding.rvTempKind.setAdapter(tempAdapter);
        tempAdapter.setOnItemClickListener(this);
    }

    /**
     * Each bean pairs a preview image (img1) with the image handed to the drawing screen (img2);
     * within a pair the second id is the first plus one.
     */
    private void getData1() {
        List<MyTempBean> list = new ArrayList<>();
        list.add(new MyTempBean(2131231812, 2131231813));
        list.add(new MyTempBean(2131231814, 2131231815));
        list.add(new MyTempBean(2131231816, 2131231817));
        list.add(new MyTempBean(2131231818, 2131231819));
        list.add(new MyTempBean(2131231820, 2131231821));
        list.add(new MyTempBean(2131231822, 2131231823));
        list.add(new MyTempBean(2131231824, 2131231825));
        list.add(new MyTempBean(2131231826, 2131231827));
        tempAdapter.setList(list);
    }

    private void getData2() {
        List<MyTempBean> list = new ArrayList<>();
        list.add(new MyTempBean(2131231796, 2131231797));
        list.add(new MyTempBean(2131231798, 2131231799));
        list.add(new MyTempBean(2131231800, 2131231801));
        list.add(new MyTempBean(2131231802, 2131231803));
        list.add(new MyTempBean(2131231804, 2131231805));
        list.add(new MyTempBean(2131231806, 2131231807));
        list.add(new MyTempBean(2131231808, 2131231809));
        list.add(new MyTempBean(2131231810, 2131231811));
        tempAdapter.setList(list);
    }

    private void getData3() {
        List<MyTempBean> list = new ArrayList<>();
        list.add(new MyTempBean(2131231828, 2131231829));
        list.add(new MyTempBean(2131231830, 2131231831));
        list.add(new MyTempBean(2131231832, 2131231833));
        list.add(new MyTempBean(2131231834, 2131231835));
        list.add(new MyTempBean(2131231836, 2131231837));
        list.add(new MyTempBean(2131231838, 2131231839));
        list.add(new MyTempBean(2131231840, 2131231841));
        list.add(new MyTempBean(2131231842, 2131231843));
        tempAdapter.setList(list);
    }

    private void getData4() {
        List<MyTempBean> list = new ArrayList<>();
        list.add(new MyTempBean(2131231860, 2131231861));
        list.add(new MyTempBean(2131231862, 2131231863));
        list.add(new MyTempBean(2131231864, 2131231865));
        list.add(new MyTempBean(2131231866, 2131231867));
        list.add(new MyTempBean(2131231868, 2131231869));
        list.add(new MyTempBean(2131231870, 2131231871));
        list.add(new MyTempBean(2131231872, 2131231873));
        list.add(new MyTempBean(2131231874, 2131231875));
        tempAdapter.setList(list);
    }

    private void getData5() {
        List<MyTempBean> list = new ArrayList<>();
        list.add(new MyTempBean(2131231844, 2131231845));
        list.add(new MyTempBean(2131231846, 2131231847));
        list.add(new MyTempBean(2131231848, 2131231849));
        list.add(new MyTempBean(2131231850, 2131231851));
        list.add(new MyTempBean(2131231852, 2131231853));
        list.add(new MyTempBean(2131231854, 2131231855));
        list.add(new MyTempBean(2131231856, 2131231857));
        list.add(new MyTempBean(2131231858, 2131231859));
        tempAdapter.setList(list);
    }

    private void getData6() {
        List<MyTempBean> list = new ArrayList<>();
        list.add(new MyTempBean(2131231780, 2131231781));
        list.add(new MyTempBean(2131231782, 2131231783));
        list.add(new MyTempBean(2131231784, 2131231785));
        list.add(new MyTempBean(2131231786, 2131231787));
        list.add(new MyTempBean(2131231788, 2131231789));
        list.add(new MyTempBean(2131231790, 2131231791));
        list.add(new MyTempBean(2131231792, 2131231793));
        list.add(new MyTempBean(2131231794, 2131231795));
        tempAdapter.setList(list);
    }

    /**
     * The tapped template's img2, not the preview, is what the drawing screen opens with.
     */
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Both statics must be set before startActivity, since DrawActivity reads them on create.
        DrawActivity.kind = 1;
        DrawActivity.selImg = tempAdapter.getItem(position).img2;
        startActivity(DrawActivity.class);
    }

}
