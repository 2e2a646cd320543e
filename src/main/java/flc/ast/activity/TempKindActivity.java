/*
 * Lists one of six template categories in a two-column grid and opens DrawActivity with the chosen
 * template. The static kind picks the category: initData maps it to a title string and to one of
 * six loaders, each of which fills tempAdapter with eight MyTempBean pairs. A tapped item passes
 * its second drawable id, and a kind of 1, to DrawActivity through that class's static fields
 * before starting it. The loaders call setList on the adapter created in initView, so initData
 * relies on initView having run first.
 */
package flc.ast.activity;

import listener.PositionClickListener;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.TempAdapter;
import flc.ast.bean.MyTempBean;
import flc.ast.databinding.ActivityTempKindBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;

public class TempKindActivity extends BaseAc<ActivityTempKindBinding> {

    /**
     * Category index, read once in initData; only the values 0 to 5 are handled.
     */
    public static int kind;
    private TempAdapter tempAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_temp_kind;
    }

    @Override
    public void initData() {
        // Stays empty when kind is outside 0 to 5: no case matches, so the title view shows an
        // empty string and no list is loaded.
        String title = "";
        // Each case pairs a title with the loader whose drawables carry the same digit; for
        // example, kind 2 sets temp_kind_title2 and calls getData3, which loads temp_kind2_1 to
        // temp_kind2_8.
        switch (kind) {
            case 0:
                title = getString(R.string.temp_kind_title0);
                getData1();
                break;
            case 1:
                title = getString(R.string.temp_kind_title1);
                getData2();
                break;
            case 2:
                title = getString(R.string.temp_kind_title2);
                getData3();
                break;
            case 3:
                title = getString(R.string.temp_kind_title3);
                getData4();
                break;
            case 4:
                title = getString(R.string.temp_kind_title4);
                getData5();
                break;
            case 5:
                title = getString(R.string.temp_kind_title5);
                getData6();
                break;
        }
        mDataBinding.tvTempKindTitle.setText(title);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.clTextKind);
        mDataBinding.ivTempKind.setOnClickListener(new PositionClickListener(this, 15));
        // Two columns, so the eight templates of a category fill four rows.
        mDataBinding.rvTempKind.setLayoutManager(new GridLayoutManager(mContext, 2));
        tempAdapter = new TempAdapter();
        mDataBinding.rvTempKind.setAdapter(tempAdapter);
        tempAdapter.setOnItemClickListener(this);
    }

    /**
     * Each MyTempBean holds a preview drawable and its _full counterpart. setList replaces
     * whatever the adapter held, so only one category is shown at a time.
     */
    private void getData1() {
        List<MyTempBean> list = new ArrayList<>();
        list.add(new MyTempBean(R.drawable.temp_kind0_1, R.drawable.temp_kind0_1_full));
        list.add(new MyTempBean(R.drawable.temp_kind0_2, R.drawable.temp_kind0_2_full));
        list.add(new MyTempBean(R.drawable.temp_kind0_3, R.drawable.temp_kind0_3_full));
        list.add(new MyTempBean(R.drawable.temp_kind0_4, R.drawable.temp_kind0_4_full));
        list.add(new MyTempBean(R.drawable.temp_kind0_5, R.drawable.temp_kind0_5_full));
        list.add(new MyTempBean(R.drawable.temp_kind0_6, R.drawable.temp_kind0_6_full));
        list.add(new MyTempBean(R.drawable.temp_kind0_7, R.drawable.temp_kind0_7_full));
        list.add(new MyTempBean(R.drawable.temp_kind0_8, R.drawable.temp_kind0_8_full));
        tempAdapter.setList(list);
    }

    /**
     * Same shape as getData1, but for the temp_kind1 drawables used when kind is 1.
     */
    private void getData2() {
        List<MyTempBean> list = new ArrayList<>();
        list.add(new MyTempBean(R.drawable.temp_kind1_1, R.drawable.temp_kind1_1_full));
        list.add(new MyTempBean(R.drawable.temp_kind1_2, R.drawable.temp_kind1_2_full));
        list.add(new MyTempBean(R.drawable.temp_kind1_3, R.drawable.temp_kind1_3_full));
        list.add(new MyTempBean(R.drawable.temp_kind1_4, R.drawable.temp_kind1_4_full));
        list.add(new MyTempBean(R.drawable.temp_kind1_5, R.drawable.temp_kind1_5_full));
        list.add(new MyTempBean(R.drawable.temp_kind1_6, R.drawable.temp_kind1_6_full));
        list.add(new MyTempBean(R.drawable.temp_kind1_7, R.drawable.temp_kind1_7_full));
        list.add(new MyTempBean(R.drawable.temp_kind1_8, R.drawable.temp_kind1_8_full));
        tempAdapter.setList(list);
    }

    /**
     * Same shape as getData1, but for the temp_kind2 drawables used when kind is 2.
     */
    private void getData3() {
        List<MyTempBean> list = new ArrayList<>();
        list.add(new MyTempBean(R.drawable.temp_kind2_1, R.drawable.temp_kind2_1_full));
        list.add(new MyTempBean(R.drawable.temp_kind2_2, R.drawable.temp_kind2_2_full));
        list.add(new MyTempBean(R.drawable.temp_kind2_3, R.drawable.temp_kind2_3_full));
        list.add(new MyTempBean(R.drawable.temp_kind2_4, R.drawable.temp_kind2_4_full));
        list.add(new MyTempBean(R.drawable.temp_kind2_5, R.drawable.temp_kind2_5_full));
        list.add(new MyTempBean(R.drawable.temp_kind2_6, R.drawable.temp_kind2_6_full));
        list.add(new MyTempBean(R.drawable.temp_kind2_7, R.drawable.temp_kind2_7_full));
        list.add(new MyTempBean(R.drawable.temp_kind2_8, R.drawable.temp_kind2_8_full));
        tempAdapter.setList(list);
    }

    /**
     * Same shape as getData1, but for the temp_kind3 drawables used when kind is 3.
     */
    private void getData4() {
        List<MyTempBean> list = new ArrayList<>();
        list.add(new MyTempBean(R.drawable.temp_kind3_1, R.drawable.temp_kind3_1_full));
        list.add(new MyTempBean(R.drawable.temp_kind3_2, R.drawable.temp_kind3_2_full));
        list.add(new MyTempBean(R.drawable.temp_kind3_3, R.drawable.temp_kind3_3_full));
        list.add(new MyTempBean(R.drawable.temp_kind3_4, R.drawable.temp_kind3_4_full));
        list.add(new MyTempBean(R.drawable.temp_kind3_5, R.drawable.temp_kind3_5_full));
        list.add(new MyTempBean(R.drawable.temp_kind3_6, R.drawable.temp_kind3_6_full));
        list.add(new MyTempBean(R.drawable.temp_kind3_7, R.drawable.temp_kind3_7_full));
        list.add(new MyTempBean(R.drawable.temp_kind3_8, R.drawable.temp_kind3_8_full));
        tempAdapter.setList(list);
    }

    /**
     * Same shape as getData1, but for the temp_kind4 drawables used when kind is 4.
     */
    private void getData5() {
        List<MyTempBean> list = new ArrayList<>();
        list.add(new MyTempBean(R.drawable.temp_kind4_1, R.drawable.temp_kind4_1_full));
        list.add(new MyTempBean(R.drawable.temp_kind4_2, R.drawable.temp_kind4_2_full));
        list.add(new MyTempBean(R.drawable.temp_kind4_3, R.drawable.temp_kind4_3_full));
        list.add(new MyTempBean(R.drawable.temp_kind4_4, R.drawable.temp_kind4_4_full));
        list.add(new MyTempBean(R.drawable.temp_kind4_5, R.drawable.temp_kind4_5_full));
        list.add(new MyTempBean(R.drawable.temp_kind4_6, R.drawable.temp_kind4_6_full));
        list.add(new MyTempBean(R.drawable.temp_kind4_7, R.drawable.temp_kind4_7_full));
        list.add(new MyTempBean(R.drawable.temp_kind4_8, R.drawable.temp_kind4_8_full));
        tempAdapter.setList(list);
    }

    /**
     * Same shape as getData1, but for the temp_kind5 drawables used when kind is 5.
     */
    private void getData6() {
        List<MyTempBean> list = new ArrayList<>();
        list.add(new MyTempBean(R.drawable.temp_kind5_1, R.drawable.temp_kind5_1_full));
        list.add(new MyTempBean(R.drawable.temp_kind5_2, R.drawable.temp_kind5_2_full));
        list.add(new MyTempBean(R.drawable.temp_kind5_3, R.drawable.temp_kind5_3_full));
        list.add(new MyTempBean(R.drawable.temp_kind5_4, R.drawable.temp_kind5_4_full));
        list.add(new MyTempBean(R.drawable.temp_kind5_5, R.drawable.temp_kind5_5_full));
        list.add(new MyTempBean(R.drawable.temp_kind5_6, R.drawable.temp_kind5_6_full));
        list.add(new MyTempBean(R.drawable.temp_kind5_7, R.drawable.temp_kind5_7_full));
        list.add(new MyTempBean(R.drawable.temp_kind5_8, R.drawable.temp_kind5_8_full));
        tempAdapter.setList(list);
    }

    /**
     * The position indexes the list set by the loader; for example, position 0 under kind 0
     * selects the pair starting with temp_kind0_1, so DrawActivity receives temp_kind0_1_full.
     */
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Both values travel as static fields rather than intent extras, so they are assigned
        // before startActivity is called.
        DrawActivity.kind = 1;
        DrawActivity.selImg = tempAdapter.getItem(position).img2;
        startActivity(DrawActivity.class);
    }

}
