/*
 * Builds a cartoon avatar from parts and colors, with undo, redo and save. initData queues the
 * first template onto the avatar view. It then creates one tab per part type, plus a color tab
 * after the body, eyeball and hair tabs, and wires all the tabs to a pager. Each edit through
 * setAvatarPart or setColor changes the avatar view and stores its template as a new step in
 * mRedoUndoController. The controller's callbacks restore states and update the undo and redo
 * icons. Saving requests a permission and continues in SaveAvatarPermissionCallback.
 */
package flc.ast.activity;

import listener.PositionClickListener;
import listener.AvatarPagerAdapter;
import listener.AvatarTabSelectedListener;
import listener.InitAvatarRunnable;
import listener.SaveAvatarPermissionCallback;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarColorType;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarConst;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarPartBean;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarPartType;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarRedoUndoController;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarTemplatePart;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityGame1Binding;
import flc.ast.fragment.ColorListFragment;
import flc.ast.fragment.PartListFragment;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.redo.RedoUndoController;
import stark.common.basic.utils.StkPermissionHelper;

public class Game1Activity extends BaseAc<ActivityGame1Binding> implements
    RedoUndoController.IListener<AvatarTemplatePart> {

    /**
     * History of avatar template states; this activity listens to it from initView until
     * onDestroy.
     */
    private AvatarRedoUndoController mRedoUndoController;

    /**
     * Template to start from; initAvatarTemplate applies it when it is not null, and otherwise the
     * view keeps its own template.
     */
    public static AvatarTemplatePart sTemplatePart;

    // Accessors used by the helper classes outside this activity
    public static void runInitAvatarTemplate(Game1Activity activity) {
        activity.initAvatarTemplate();
    }

    public static List<Fragment> getFragments(Game1Activity activity) {
        return activity.mFragments;
    }

    public static List<String> getTitles(Game1Activity activity) {
        return activity.mTitles;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_game1;
    }

    private void checkToShowUndoRedo() {
        // Each button shows its off image when the controller reports that it cannot move in that
        // direction.
        mDataBinding.undoView.setImageResource(mRedoUndoController.canUndo() ? R.drawable.ic_undo : R.drawable.ic_undo_off);
        mDataBinding.redoView.setImageResource(mRedoUndoController.canRedo() ? R.drawable.ic_redo : R.drawable.ic_redo_off);
    }

    @Override
    public void initView() {
        mDataBinding.backView.setOnClickListener(new PositionClickListener(this, 6));
        mDataBinding.undoView.setOnClickListener(this);
        mDataBinding.redoView.setOnClickListener(this);
        mDataBinding.saveView.setOnClickListener(this);
        mRedoUndoController = new AvatarRedoUndoController();
        mRedoUndoController.addListener(this);
        checkToShowUndoRedo();
    }

    private void initAvatarTemplate() {
        if (sTemplatePart != null) {
            mDataBinding.avatarView.setTemplatePart(sTemplatePart);
        }
        // Records the starting state as the base of the history, whether it came from
        // sTemplatePart or from the view's default.
        mRedoUndoController.addDo(mDataBinding.avatarView.getTemplatePart());
    }

    /**
     * Parallel lists: the page at index i of mFragments has its tab title at index i of mTitles,
     * and both must be filled before the pager adapter is set.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private List<String> mTitles = new ArrayList<>();

    @Override
    public void initData() {
        // Posting runs InitAvatarRunnable later on the UI thread, after initData returns, rather
        // than while the view is still being set up.
        mDataBinding.avatarView.post(new InitAvatarRunnable(this, 0));
        for (AvatarPartType type : AvatarPartType.values()) {
            mFragments.add(PartListFragment.newInstance(type));
            mTitles.add(AvatarConst.getAvatarPartTitle(type));
            // For body, the skin color tab is inserted right after the part tab, so each color tab
            // sits beside its part; eyeball and hair follow the same pattern.
            if (type == AvatarPartType.body) {
                mFragments.add(ColorListFragment.newInstance(AvatarColorType.SKIN));
                mTitles.add(getString(R.string.skin_color));
            } else if (type == AvatarPartType.eyeball) {
                mFragments.add(ColorListFragment.newInstance(AvatarColorType.EYE_BALL));
                mTitles.add(getString(R.string.eye_ball_color));
            } else if (type == AvatarPartType.hair) {
                mFragments.add(ColorListFragment.newInstance(AvatarColorType.HAIR));
                mTitles.add(getString(R.string.hair_color));
            }
        }
        mDataBinding.viewPager.setAdapter(new AvatarPagerAdapter(this, getSupportFragmentManager()));
        mDataBinding.tabLayout.setupWithViewPager(mDataBinding.viewPager);
        // Tabs exist only after setupWithViewPager, so the custom views are set after that call,
        // one per title index.
        for (int i = 0; i < mDataBinding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mDataBinding.tabLayout.getTabAt(i);
            if (null != tab) {
                tab.setCustomView(getTabView(i));
            }
        }
        // The first tab is styled as selected by hand, because the listener added below is not
        // called for the tab that is already selected.
        View customView = mDataBinding.tabLayout.getTabAt(0).getCustomView();
        TextView tvTitle = customView.findViewById(R.id.tabTitle);
        ImageView tabIndicator = customView.findViewById(R.id.tabIndicator);

        tvTitle.setTextColor(Color.parseColor("#FFFFFF"));
        tvTitle.setTextSize(18f);
        tabIndicator.setVisibility(View.VISIBLE);
        mDataBinding.tabLayout.addOnTabSelectedListener(new AvatarTabSelectedListener());
    }

    private View getTabView(int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_avatar_tab, null);
        TextView tvTitle = view.findViewById(R.id.tabTitle);
        tvTitle.setText(mTitles.get(position));
        return view;
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.saveView:
                saveImg();
                break;
            case R.id.undoView:
                mRedoUndoController.undo();
                break;
            case R.id.redoView:
                mRedoUndoController.redo();
                break;
        }
    }

    /**
     * Saving goes through StkPermissionHelper, and the work continues in
     * SaveAvatarPermissionCallback with this activity.
     */
    private void saveImg() {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
            .reqPermissionDesc(getString(R.string.save_image_permission))
            .callback(new SaveAvatarPermissionCallback(this)).request();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches this activity and empties the history, so neither outlives the screen.
        mRedoUndoController.delListener(this);
        mRedoUndoController.clear();
    }


    public void setAvatarPart(AvatarPartType partType, AvatarPartBean partInfo) {
        // The snapshot is taken after setPart, so the new history step holds the changed avatar.
        mDataBinding.avatarView.setPart(partType, partInfo);
        mRedoUndoController.addDo(mDataBinding.avatarView.getTemplatePart());
    }

    @Override
    public void onDoChanged() {
        checkToShowUndoRedo();
    }

    @Override
    public void onUndo(AvatarTemplatePart newState) {
        // Restores the state the controller returns without adding a new step, so the restore does
        // not alter the history.
        mDataBinding.avatarView.setTemplatePart(newState);
        checkToShowUndoRedo();
    }

    @Override
    public void onRedo(AvatarTemplatePart newState) {
        mDataBinding.avatarView.setTemplatePart(newState);
        checkToShowUndoRedo();
    }

    public void setColor(AvatarColorType colorType, @ColorInt int color) {
        mDataBinding.avatarView.setColor(colorType, color);
        mRedoUndoController.addDo(mDataBinding.avatarView.getTemplatePart());
    }
}
