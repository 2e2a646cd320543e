/*
 * Lists the saved pictures in the myCartoon folder as a two-column grid and lets the user view,
 * mark or delete them. getData wraps each file path in a MyRecordBean and shows either the grid or
 * the empty view. A long press toggles an item's selected flag. Child clicks open
 * PreviewImgActivity, delete the file through DeleteRecordRunnable, or clear the mark.
 */
package flc.ast.activity;

import listener.PositionClickListener;
import listener.DeleteRecordRunnable;

import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.r_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.RecordAdapter;
import flc.ast.bean.MyRecordBean;
import flc.ast.databinding.ActivityCartoonRecordBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CartoonRecordActivity extends BaseAc<ActivityCartoonRecordBinding> implements OnItemLongClickListener {
    /**
     * Rebuilt from disk by getData; the adapter receives this list only when it is non-empty.
     */
    private List<MyRecordBean> listShow = new ArrayList<>();
    private RecordAdapter recordAdapter;

    // Accessor used by the helper classes outside this activity
    public static void refreshData(CartoonRecordActivity activity) {
        activity.getData();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_cartoon_record;
    }

    @Override
    public void initView() {
        mDataBinding.titleView.setOnClickListener(new PositionClickListener(this, 4));
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        recordAdapter = new RecordAdapter();
        mDataBinding.recyclerView.setAdapter(recordAdapter);
        // Registers the three child ids; the switch in onItemClickCallback tells them apart by the
        // clicked view's id.
        recordAdapter.addChildClickViewIds(R.id.checkView, R.id.ivDelete, R.id.ivSelectDel);
        recordAdapter.setOnItemClickListener(this);
        recordAdapter.setOnItemChildClickListener(this);
        recordAdapter.setOnItemLongClickListener(this);
    }

    @Override
    public void initData() {
        getData();
    }

    private void getData() {
        listShow.clear();
        // The listing of r_2.b() plus /myCartoon is not recursive, and each file becomes one grid
        // cell.
        List<File> fileList = FileUtils.listFilesInDir(FileUtils.getFileByPath(r_2.b() + "/myCartoon"), false);
        if (fileList.size() > 0) {
            for (File f : fileList) {
                listShow.add(new MyRecordBean(f.getPath()));
            }
        }
        // When the folder becomes empty, the adapter keeps its old list, but the grid is hidden so
        // only the empty view shows.
        if (listShow.size() > 0) {
            recordAdapter.setList(listShow);
            mDataBinding.recyclerView.setVisibility(View.VISIBLE);
            mDataBinding.emptyView.setVisibility(View.GONE);
        } else {
            mDataBinding.recyclerView.setVisibility(View.GONE);
            mDataBinding.emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int pos) {
        switch (view.getId()) {
            case R.id.ivDelete:
                deleteRecord(recordAdapter.getItem(pos).getImgPath());
                break;
            case R.id.checkView:
                // The path is passed through the static PreviewImgActivity.imgPath, which is set
                // before the activity is started.
                PreviewImgActivity.imgPath = recordAdapter.getItem(pos).getImgPath();
                startActivity(PreviewImgActivity.class);
                break;
            case R.id.ivSelectDel:
                recordAdapter.getItem(pos).selected = false;
                recordAdapter.notifyItemChanged(pos);
                break;
        }
    }

    @Override
    public boolean onItemLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int pos) {
        // Flips selected: an unmarked item becomes marked and a marked one becomes unmarked,
        // whereas ivSelectDel only clears the mark.
        if (recordAdapter.getItem(pos).selected) {
            recordAdapter.getItem(pos).selected = false;
        } else {
            recordAdapter.getItem(pos).selected = true;
        }
        recordAdapter.notifyItemChanged(pos);
        return false;
    }

    private void deleteRecord(String imgPath) {
        showDialog(getString(R.string.deleting));
        // The path is captured in the runnable, which runs 500 ms later on this thread's looper
        // after the deleting dialog has been requested.
        new Handler().postDelayed(new DeleteRecordRunnable(this, imgPath), 500L);
    }
}
