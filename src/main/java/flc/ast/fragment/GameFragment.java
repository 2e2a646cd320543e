/*
 * Game tab page that shows a horizontal list of featured avatar templates and starts the game and
 * record screens. A template tap stores that template's part in the static
 * Game1Activity.sTemplatePart and then starts Game1Activity. The btnGame1 button clears that field
 * first, so the two ways into Game1Activity differ only in that field.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarTemplate;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarTemplateProvider;

import flc.ast.R;
import flc.ast.activity.Game1Activity;
import flc.ast.activity.Game2Activity;
import flc.ast.activity.GameRecordActivity;
import flc.ast.adapter.GameTempAdapter;
import flc.ast.databinding.FragmentGameBinding;

import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;

/**
 * 游戏
 */
public class GameFragment extends BaseNoModelFragment<FragmentGameBinding> {

    private void getTempData() {
        mDataBinding.tempRecycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        GameTempAdapter tempAdapter = new GameTempAdapter();
        mDataBinding.tempRecycler.setAdapter(tempAdapter);
        tempAdapter.setOnItemClickListener(this);

        List<AvatarTemplate> templates = AvatarTemplateProvider.getFeaturedTemplates();
        // A null or empty result leaves the adapter without data instead of failing.
        if (templates != null && templates.size() > 0) {
            tempAdapter.setList(templates);
        }
    }

    @Override
    public void initData() {
        getTempData();
    }

    @Override
    public void initView() {
        mDataBinding.btnGame2.setOnClickListener(this);
        mDataBinding.btnGame1.setOnClickListener(this);
        mDataBinding.btnRecord.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.btnGame1:
                // Cleared so a part stored by an earlier template tap does not carry over into
                // this start.
                Game1Activity.sTemplatePart = null;
                startActivity(Game1Activity.class);
                break;
            case R.id.ivDetailsBack:
                startActivity(Game2Activity.class);
                break;
            case R.id.btnRecord:
                startActivity(GameRecordActivity.class);
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The cast holds because the only adapter wired to this callback, set up in getTempData,
        // is filled with AvatarTemplate items.
        Game1Activity.sTemplatePart = ((AvatarTemplate) adapter.getItem(position)).part;
        startActivity(Game1Activity.class);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_game;
    }

    @Override
    public int getPageType() {
        return 2;
    }
}
