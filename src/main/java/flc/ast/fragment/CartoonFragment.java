/*
 * Shows two horizontal rows of ten cartoon head templates and starts other screens from taps. A
 * template tap turns the row and position into one index from 0 to 19, writes it with a kind value
 * into static fields of SelPictureActivity, and then starts that activity. The two images
 * registered in initView open the record screen, or set CameraActivity.style to false and open the
 * camera screen.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
import flc.ast.activity.CameraActivity;
import flc.ast.activity.CartoonRecordActivity;
import flc.ast.activity.SelPictureActivity;
import flc.ast.adapter.TempAdapter;
import flc.ast.bean.MyTempBean;
import flc.ast.databinding.FragmentCartoonBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;

/**
 * 卡通头像
 */
public class CartoonFragment extends BaseNoModelFragment<FragmentCartoonBinding> {

    /**
     * First-row adapter; onItemClickCallback compares adapters by reference against this field and
     * temp2Adapter to tell which row was tapped.
     */
    private TempAdapter temp1Adapter;
    private TempAdapter temp2Adapter;

    /**
     * The static fields are written before startActivity, so they already hold the kind and chosen
     * index when the new screen is started; selTemp counts across both rows.
     */
    private void gotoSelPicture(int selTemp) {
        SelPictureActivity.kind = 1;
        SelPictureActivity.selTemp = selTemp;
        startActivity(SelPictureActivity.class);
    }

    @Override
    public void initData() {
        // First row: temp_head_01 to temp_head_10, all unselected, at positions 0 to 9.
        List<MyTempBean> myTempBeanList = new ArrayList<>();
        myTempBeanList.add(new MyTempBean(R.drawable.temp_head_01, false));
        myTempBeanList.add(new MyTempBean(R.drawable.temp_head_02, false));
        myTempBeanList.add(new MyTempBean(R.drawable.temp_head_03, false));
        myTempBeanList.add(new MyTempBean(R.drawable.temp_head_04, false));
        myTempBeanList.add(new MyTempBean(R.drawable.temp_head_05, false));
        myTempBeanList.add(new MyTempBean(R.drawable.temp_head_06, false));
        myTempBeanList.add(new MyTempBean(R.drawable.temp_head_07, false));
        myTempBeanList.add(new MyTempBean(R.drawable.temp_head_08, false));
        myTempBeanList.add(new MyTempBean(R.drawable.temp_head_09, false));
        myTempBeanList.add(new MyTempBean(R.drawable.temp_head_10, false));
        mDataBinding.listView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        temp1Adapter = new TempAdapter();
        mDataBinding.listView.setAdapter(temp1Adapter);
        // The fragment itself is the listener, so taps in either row arrive in
        // onItemClickCallback.
        temp1Adapter.setOnItemClickListener(this);
        temp1Adapter.setList(myTempBeanList);

        List<MyTempBean> myTempBeanList2 = new ArrayList<>();
        myTempBeanList2.add(new MyTempBean(R.drawable.temp_head_11, false));
        myTempBeanList2.add(new MyTempBean(R.drawable.temp_head_12, false));
        myTempBeanList2.add(new MyTempBean(R.drawable.temp_head_13, false));
        myTempBeanList2.add(new MyTempBean(R.drawable.temp_head_14, false));
        myTempBeanList2.add(new MyTempBean(R.drawable.temp_head_15, false));
        myTempBeanList2.add(new MyTempBean(R.drawable.temp_head_16, false));
        myTempBeanList2.add(new MyTempBean(R.drawable.temp_head_17, false));
        myTempBeanList2.add(new MyTempBean(R.drawable.temp_head_18, false));
        myTempBeanList2.add(new MyTempBean(R.drawable.temp_head_19, false));
        myTempBeanList2.add(new MyTempBean(R.drawable.temp_head_20, false));
        // Despite its name, gridView also gets a horizontal linear layout, so both rows scroll
        // sideways.
        mDataBinding.gridView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        temp2Adapter = new TempAdapter();
        mDataBinding.gridView.setAdapter(temp2Adapter);
        temp2Adapter.setOnItemClickListener(this);
        temp2Adapter.setList(myTempBeanList2);
    }

    @Override
    public void initView() {
        mDataBinding.leftImage.setOnClickListener(this);
        mDataBinding.rightImage.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        // initView registers leftImage and rightImage for this callback.
        switch (v.getId()) {
            case R.id.cartoonLeftImage:
                startActivity(CartoonRecordActivity.class);
                break;
            case R.id.cartoonRightImage:
                // Written before the start, so CameraActivity is launched while its static style
                // is false.
                CameraActivity.style = false;
                startActivity(CameraActivity.class);
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Only these two adapters are matched; a tap coming from any other adapter does nothing.
        if (adapter == temp1Adapter) {
            gotoSelPicture(position);
        } else if (adapter == temp2Adapter) {
            // Second-row positions are shifted by ten so the indices follow on from the first row:
            // the third head in this row, position 2, gives selTemp 12.
            gotoSelPicture(position + 10);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_cartoon;
    }

    @Override
    public int getPageType() {
        return 3;
    }
}
