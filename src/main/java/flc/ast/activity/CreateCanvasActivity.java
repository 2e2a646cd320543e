/*
 * Lets the user pick one of six canvas ratio buttons and opens DrawActivity as a blank canvas in
 * that ratio. onClickCallback maps each button id to a number from 1 to 6 and passes it to
 * gotoDraw.
 */
package flc.ast.activity;

import listener.PositionClickListener;

import android.view.View;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityCreateCanvasBinding;

public class CreateCanvasActivity extends BaseAc<ActivityCreateCanvasBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_create_canvas;
    }

    @Override
    public void initData() {
        
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new PositionClickListener(this, 3));
        mDataBinding.ratio1.setOnClickListener(this);
        mDataBinding.ratio2.setOnClickListener(this);
        mDataBinding.ratio3.setOnClickListener(this);
        mDataBinding.ratio4.setOnClickListener(this);
        mDataBinding.ratio5.setOnClickListener(this);
        mDataBinding.ratio6.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ratio1:
                gotoDraw(1);
                break;
            case R.id.ratio2:
                gotoDraw(2);
                break;
            case R.id.ratio3:
                gotoDraw(3);
                break;
            case R.id.ratio4:
                gotoDraw(4);
                break;
            case R.id.ratio5:
                gotoDraw(5);
                break;
            case R.id.ratio6:
                gotoDraw(6);
                break;
        }
    }

    //跳转
    private void gotoDraw(int ratio) {
        // DrawActivity reads these static fields while setting itself up, so both must be written
        // before startActivity. Kind 2 picks its blank-canvas branch, and ratio then selects the
        // canvas margins.
        DrawActivity.kind = 2;
        DrawActivity.ratio = ratio;
        startActivity(DrawActivity.class);
    }
}
