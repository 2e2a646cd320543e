/*
 * Shows the pictures saved in the editRecord folder as a two-column grid. The user can preview,
 * share, save or delete one, or clear them all. getRecord rebuilds the list from disk and switches
 * between the grid and the empty view; outside code can also call it through invokeGetRecord. Two
 * dialogs are built once in initView and use this activity as their click listener, so every
 * dialog button lands in onClickCallback. A tapped cell's path is stored in selPath, which the
 * later share, save and delete steps rely on and getSelPath exposes.
 */
package flc.ast.activity;

import app.tasks.HelpToolDelayTask;

import listener.PositionClickListener;

import app.callback.CopyImageCallback;
import app.callback.DeleteRecordCallback;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.r_2;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import app.adapter.RecordAdapter;
import flc.ast.databinding.ActivityMakeRecordBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.UriUtil;

/**
 * 记录页面
 */
public class MakeRecordActivity extends BaseAc<ActivityMakeRecordBinding> {
    private Dialog myClearDialog;
    private Dialog myMoreDialog;

    private RecordAdapter recordAdapter;
    /**
     * Owned by this activity and refilled on every getRecord; this same list object is handed to
     * the adapter.
     */
    private List<String> listRecord = new ArrayList<>();

    /**
     * Empty until a cell is tapped; it is set for taps on both the picture and the more icon.
     */
    private String selPath = "";

    @Override
    public int onCreate() {
        return R.layout.activity_make_record;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.eventContainer);

        mDataBinding.makeRecordBack.setOnClickListener(new PositionClickListener(this, 8));
        mDataBinding.ivEditRecordDelete.setOnClickListener(this);

        mDataBinding.listView.setLayoutManager(new GridLayoutManager(mContext, 2));
        recordAdapter = new RecordAdapter();
        mDataBinding.listView.setAdapter(recordAdapter);
        // Registers these two child views for clicks; the switch in onItemClickCallback tells them
        // apart by id.
        recordAdapter.addChildClickViewIds(R.id.ivRecordPicture, R.id.ivRecordMore);
        recordAdapter.setOnItemClickListener(this);
        recordAdapter.setOnItemChildClickListener(this);

        // Both dialogs must exist before any click, because onClickCallback calls show and dismiss
        // on them directly.
        clearDialog();
        moreDialog();
    }

    @Override
    public void initData() {
        getRecord();
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.ivEditRecordDelete) {
            // With no records the clear dialog never opens.
            if (listRecord.size() == 0) return;
            myClearDialog.show();
        }

        // Not an else of the check above: the delete icon and the dialog buttons share this
        // method, and the icon's id matches no case here.
        switch (view.getId()) {
            case R.id.tvMoreShare:
                myMoreDialog.dismiss();
                sharePicture(selPath);
                break;
            case R.id.tvMoreSave:
                myMoreDialog.dismiss();
                saveRecord();
                break;
            case R.id.tvMoreDelete:
                myMoreDialog.dismiss();
                deleteRecord();
                break;
            case R.id.tvMoreCancel:
                myMoreDialog.dismiss();
                break;
            case R.id.tvDeleteConfirm:
                myClearDialog.dismiss();
                // Empties the same folder that getRecord lists, then shows a progress dialog and
                // posts HelpToolDelayTask to run 500 ms later.
                FileUtils.deleteAllInDir(FileUtils.getFileByPath(r_2.b() + "/editRecord"));
                showDialog(getString(R.string.string_edit_delete_all));
                new Handler().postDelayed(new HelpToolDelayTask(this, 14), 500);
                break;
            case R.id.tvDeleteCancel:
                myClearDialog.dismiss();
                break;
        }
    }

    private void getRecord() {
        // Cleared first so repeated calls don't append duplicates; the listing below passes false,
        // so it does not descend into subfolders.
        listRecord.clear();
        // This is the same folder as the delete-all path, r_2.b() plus "/editRecord".
        List<File> fileList =
            FileUtils.listFilesInDir(FileUtils.getFileByPath(r_2.b() + "/editRecord"), false);

        if (fileList.size() > 0) {
            for (File f : fileList) {
                listRecord.add(f.getPath());
            }
        }

        // Shows listView when there are records, otherwise makeRecordEmpty.
        if (listRecord.size() > 0) {
            // The adapter gets the same list instance that listRecord holds.
            recordAdapter.setList(listRecord);
            mDataBinding.listView.setVisibility(View.VISIBLE);
            mDataBinding.makeRecordEmpty.setVisibility(View.GONE);
        } else {
            mDataBinding.listView.setVisibility(View.GONE);
            mDataBinding.makeRecordEmpty.setVisibility(View.VISIBLE);
        }
    }

    private void clearDialog() {
        myClearDialog = new Dialog(mContext, R.style.BottomDialog);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_clear, null);
        myClearDialog.setContentView(view);
        // Not cancelable, so the back key and outside taps leave it open; only its two buttons
        // close it.
        myClearDialog.setCancelable(false);
        Window dialogWindow = myClearDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // The dialog takes 80 percent of the screen width, e.g. 864 pixels on a 1080-pixel screen.
        p.width = (int) (d.widthPixels * 0.80);
        dialogWindow.setAttributes(p);

        ImageView tvCancel = view.findViewById(R.id.tvDeleteCancel);
        ImageView tvConfirm = view.findViewById(R.id.tvDeleteConfirm);
        TextView tvText = view.findViewById(R.id.tvDeleteTxt);
        tvText.setText(R.string.str_home_clear_confirm);

        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
    }

    private void moreDialog() {
        myMoreDialog = new Dialog(mContext, R.style.BottomDialog);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_more, null);
        myMoreDialog.setContentView(view);
        myMoreDialog.setCancelable(false);
        Window dialogWindow = myMoreDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = (int) (d.widthPixels * 0.90);
        // With bottom gravity, y lifts the dialog 50 pixels above the bottom edge; at 90 percent
        // it is 972 pixels wide on a 1080-pixel screen.
        p.y = 50;
        dialogWindow.setAttributes(p);

        TextView tvShare = view.findViewById(R.id.tvMoreShare);
        TextView tvSave = view.findViewById(R.id.tvMoreSave);
        TextView tvDelete = view.findViewById(R.id.tvMoreDelete);
        TextView tvCancel = view.findViewById(R.id.tvMoreCancel);

        tvShare.setOnClickListener(this);
        tvSave.setOnClickListener(this);
        tvDelete.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Set before the switch, so the actions of the more dialog act on this cell's path later.
        selPath = recordAdapter.getItem(position);
        switch (view.getId()) {
            case R.id.ivRecordPicture:
                // Must be set before startActivity so that PreviewImgActivity sees it.
                PreviewImgActivity.imgPath = selPath;
                // The preview page gets the path only through its static field.
                startActivity(PreviewImgActivity.class);
                break;
            case R.id.ivRecordMore:
                myMoreDialog.show();
                break;
        }
    }

    private void saveRecord() {
        showDialog(getString(R.string.string_sava_dealing));
        RxUtil.create(new CopyImageCallback(this));
    }

    private void deleteRecord() {
        showDialog(getString(R.string.string_edit_delete));
        RxUtil.create(new DeleteRecordCallback(this));
    }

    private void sharePicture(String path) {
        Uri pictureUri = UriUtil.path2Uri(mContext, path);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, pictureUri);
        // The chooser lists the apps that accept an image stream, and the picture goes to the one
        // the user picks.
        startActivity(Intent.createChooser(intent, "Share"));
    }

    public static void invokeGetRecord(MakeRecordActivity activity) {
        activity.getRecord();
    }

    public static String getSelPath(MakeRecordActivity activity) {
        return activity.selPath;
    }
}
