/*
 * Shows the files in the "myGame" folder under the path r_2.b() returns as a two-column grid of
 * MyRecordBean items, or an empty view when there are none. Child taps open a preview, start a
 * delete or clear an item's selected flag, and a long press toggles that flag. Deleting shows a
 * dialog and then posts DeleteRecordRunnable after 500 ms; refreshData lets that runnable rebuild
 * the list.
 */
package flc.ast.activity;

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
import flc.ast.databinding.ActivityGameRecordBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GameRecordActivity extends BaseAc<ActivityGameRecordBinding> implements OnItemLongClickListener {

    /**
     * Rebuilt from disk on every getData call, and this same list object is passed to setList.
     */
    private List<MyRecordBean> listShow = new ArrayList<>();
    private RecordAdapter recordAdapter;

    // Accessor used by the delayed delete callback.
    public static void refreshData(GameRecordActivity activity) {
        activity.getData();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_game_record;
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void initView() {
        mDataBinding.titleView.setOnClickListener(o -> finish());
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        recordAdapter = new RecordAdapter();
        mDataBinding.recyclerView.setAdapter(recordAdapter);

        // Only these child ids reach onItemClickCallback's switch; a tap elsewhere on an item
        // falls to default.
        recordAdapter.addChildClickViewIds(R.id.checkView, R.id.ivDelete, R.id.ivSelectDel);
        recordAdapter.setOnItemClickListener(this);
        recordAdapter.setOnItemChildClickListener(this);
        recordAdapter.setOnItemLongClickListener(this);
    }

    private void getData() {
        listShow.clear();

        // The false flag lists only the folder's top level; each file path becomes one record.
        List<File> fileList = FileUtils.listFilesInDir(FileUtils.getFileByPath(r_2.b() + "/myGame"), false);
        if (fileList.size() > 0) {
            for (File file : fileList) {
                listShow.add(new MyRecordBean(file.getPath()));
            }
        }

        // When the list is empty, setList is skipped, so the adapter keeps its old items but the
        // grid is hidden.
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
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        switch (view.getId()) {
            case R.id.checkView:
                // The path goes through the static field, so it must be set before the preview
                // starts.
                PreviewImgActivity.imgPath = recordAdapter.getItem(position).getImgPath();
                startActivity(PreviewImgActivity.class);
                break;
            case R.id.ivDelete:
                deleteRecord(recordAdapter.getItem(position).getImgPath());
                break;
            case R.id.ivSelectDel:
                recordAdapter.getItem(position).selected = false;
                recordAdapter.notifyItemChanged(position);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onItemLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Flips the selected flag, and the item is redrawn either way.
        if (recordAdapter.getItem(position).selected) {
            recordAdapter.getItem(position).selected = false;
        } else {
            recordAdapter.getItem(position).selected = true;
        }
        recordAdapter.notifyItemChanged(position);
        return false;
    }

    private void deleteRecord(String path) {
        // The dialog is shown first, and the delete and reload run 500 ms later inside the posted
        // runnable.
        showDialog(getString(R.string.xyy));
        new Handler().postDelayed(new DeleteRecordRunnable(this, path), 500);
    }
}
