/*
 * Shows a four-column grid of avatar parts for one part type and passes the chosen part to the
 * host if it is a Game1Activity. loadData builds the list from built-in parts, an optional none
 * entry and the parts stored by AvatarPartImportManager. For the background type, a trailing
 * import entry opens the system document picker. Images picked there come back through
 * onActivityResult and are saved in the manager and added to the adapter. A long press on an
 * imported part offers to remove it from both.
 */
package flc.ast.fragment;

import provider.CarPartItemProvider;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarDataProvider;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarPartBean;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarPartImportManager;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarPartType;

import flc.ast.R;
import flc.ast.activity.Game1Activity;
import flc.ast.adapter.CarPartAdapter;
import flc.ast.databinding.FragmentPartListBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.GeneralEvtDialog;

public class PartListFragment extends BaseNoModelFragment<FragmentPartListBinding> implements OnItemLongClickListener {

    private CarPartAdapter partAdapter;
    private AvatarPartType mPartType;
    /**
     * Request code that onActivityResult checks so it only handles results started by
     * handleClickImport.
     */
    private static final int REQ_IMPORT_AVATAR_PART = 1;

    /**
     * Asks the system picker for one or more openable images; the choice comes back to
     * onActivityResult under REQ_IMPORT_AVATAR_PART.
     */
    private void handleClickImport() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        startActivityForResult(intent, REQ_IMPORT_AVATAR_PART);
    }

    private void handleImportAvatarPart(List<Uri> uriList) {
        List<AvatarPartBean> beanList = new ArrayList<>();
        for (Uri uri : uriList) {
            beanList.add(AvatarPartImportManager.createImportAvatarPartBean(mPartType, uri));
        }
        // Saved in the manager before the adapter changes, so a later loadData lists these parts
        // too. With seven entries in the adapter, the new beans go in at index 6 and the import
        // entry stays last.
        AvatarPartImportManager.getsInstance().addAvatarPartBeans(mPartType, beanList);
        // insert before the trailing import item
        partAdapter.addData(partAdapter.getData().size() - 1, beanList);
        partAdapter.notifyDataSetChanged();
    }

    private void deleteBean(AvatarPartBean bean, View view) {
        // Removed both from the list on screen and from the manager's stored imports, so reloading
        // this type no longer shows the part.
        partAdapter.remove(bean);
        AvatarPartImportManager.getsInstance().delAvatarPartBean(mPartType, bean);
    }

    /**
     * Order of the result: optional none entry, built-in parts, imported parts, then the import
     * entry for background only. A background with three built-in parts and two imports gives
     * seven entries.
     */
    private List<AvatarPartBean> loadData() {
        // Copied into a new list so the inserts below leave the provider's list unchanged.
        List<AvatarPartBean> partBeans = new ArrayList<>(AvatarDataProvider.getAvatarPart(mPartType));
        switch (mPartType) {
            case hair:
            case glasses:
            case eyebrow:
            case eyeFrame:
            case feature:
            case ear:
            case background:
                // These seven types get a none entry at index 0; every other type starts with its
                // first built-in part.
                partBeans.add(0, new AvatarPartBean(R.drawable.part_none));
                break;
            default:
                break;
        }

        List<AvatarPartBean> importBeans = AvatarPartImportManager.getsInstance().getImportAvatarPartBeans(mPartType);
        if (importBeans != null) {
            partBeans.addAll(importBeans);
        }

        if (mPartType == AvatarPartType.background) {
            partBeans.add(new AvatarPartBean(R.drawable.part_import));
        }

        return partBeans;
    }

    public static PartListFragment newInstance(@NonNull AvatarPartType partType) {
        PartListFragment fragment = new PartListFragment();
        fragment.mPartType = partType;
        // Kept in the arguments too, so a fragment the system recreates gets its type back.
        Bundle args = new Bundle();
        args.putSerializable("partType", partType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_part_list;
    }

    private void onSelAvatarPartBean(AvatarPartBean partBean) {
        // Hosts other than Game1Activity only see the highlight change.
        if (getActivity() instanceof Game1Activity) {
            ((Game1Activity) getActivity()).setAvatarPart(mPartType, partBean);
        }
    }

    @Override
    public void initView() {
        // Read back from the arguments, so the type is set even when this instance was not made by
        // newInstance.
        mPartType = (AvatarPartType) requireArguments().getSerializable("partType");
        mDataBinding.recyclerView
            .setLayoutManager(new GridLayoutManager(mContext, 4));
        CarPartAdapter adapter = new CarPartAdapter();
        // -1 leaves every cell unhighlighted until the first tap.
        adapter.selectedPosition = -1;
        adapter.partType = mPartType;
        adapter.addItemProvider(new StkSingleSpanProvider<>(80));
        adapter.addItemProvider(new CarPartItemProvider(adapter, 1));
        partAdapter = adapter;
        mDataBinding.recyclerView.setAdapter(partAdapter);
        partAdapter.setOnItemClickListener(this);
        partAdapter.setOnItemLongClickListener(this);
        partAdapter.setNewInstance(loadData());
    }

    @Override
    public void initData() {
    }

    private void showDelDialog(AvatarPartBean partBean) {
        // The dialog shows the del_import_part text, and its right button deletes the part.
        new GeneralEvtDialog.Builder(getActivity())
            .content(getString(R.string.del_import_part))
            .rightBtnListener(view -> deleteBean(partBean, view))
            .build()
            .show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, another request code or a missing intent all end the method without
        // changes.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (requestCode != REQ_IMPORT_AVATAR_PART) {
            return;
        }

        if (null == data) {
            return;
        }

        Uri uri;
        List<Uri> uriList;
        // A single pick arrives in getData and is imported alone; otherwise the picks are read
        // from the ClipData, and if both are null nothing is imported.
        uri = data.getData();
        uriList = new ArrayList<>();
        if (null != uri) {
            uriList.add(uri);
            handleImportAvatarPart(uriList);
            return;
        }

        ClipData clipData = data.getClipData();
        if (null != clipData) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                ClipData.Item item = clipData.getItemAt(i);
                uri = item.getUri();
                uriList.add(uri);
            }
            handleImportAvatarPart(uriList);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        AvatarPartBean avatarPartBean = partAdapter.getItem(position);
        // The import entry starts the picker and returns before the highlight moves, so it is
        // never shown as selected.
        if (mPartType == AvatarPartType.background && avatarPartBean.getImgId() == R.drawable.part_import) {
            handleClickImport();
            return;
        }

        // Repaints only when the highlight moves; the part is passed on in either case.
        if (partAdapter.selectedPosition != position) {
            partAdapter.selectedPosition = position;
            partAdapter.notifyDataSetChanged();
        }
        onSelAvatarPartBean(partAdapter.getItem(position));
    }

    @Override
    public boolean onItemLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        AvatarPartBean avatarPartBean = partAdapter.getItem(position);
        // Only imported parts can be deleted. Returning true consumes the long press, while false
        // leaves it unhandled for other parts.
        if (avatarPartBean.isImport()) {
            showDelDialog(avatarPartBean);
            return true;
        }
        return false;
    }
}
