/*
 * Runs a picture quiz. initData copies every DmBean from DmDataProvider into listAll and getData
 * shows the entry at index level, with its name as the right answer among four option labels taken
 * from that entry and the next three. An option tap or a tip tap sets isRightAnswer, so later taps
 * do nothing until resetAnswered clears it; the tasks posted 500 ms later reach level, viewTip and
 * getData through the static accessors. Music on/off is stored in the "isOpenMusic" preference,
 * and the player follows the lifecycle: it pauses in onPause, restarts in onResume and is released
 * in onDestroy.
 */
package flc.ast.activity;

import hint.TipHideTask;

import task.CorrectAnswerTask;

import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;

import com.bumptech.glide.Glide;
import com.valtaza.guesstv.lib.module.dongman.DmBean;
import com.valtaza.guesstv.lib.module.dongman.DmDataProvider;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityGame2Binding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RandomUtil;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.view.container.StkLinearLayout;

public class Game2Activity extends BaseAc<ActivityGame2Binding> {

    /**
     * Index into listAll of the current question; in the code here, only setLevel changes it after
     * start.
     */
    private int level = 0;
    private List<DmBean> listAll = new ArrayList<>();
    /**
     * Name of listAll.get(level), compared by equals with the option label text.
     */
    private String rightAnswer = "";
    /**
     * Set by every option tap, right or wrong, and by showTip; while true, selOption and showTip
     * return at once. Only resetAnswered and the no-match branch of showTip clear it.
     */
    private boolean isRightAnswer = false;
    private MediaPlayer mPlayer;
    /**
     * Set by showTip to the option layout whose label equals rightAnswer, and read back through
     * getViewTip.
     */
    private StkLinearLayout viewTip = null;

    // Accessors used by the delayed answer and tip callbacks.
    public static int getLevel(Game2Activity activity) {
        return activity.level;
    }

    public static StkLinearLayout getViewTip(Game2Activity activity) {
        return activity.viewTip;
    }

    public static void resetAnswered(Game2Activity activity) {
        activity.isRightAnswer = false;
    }

    public static void setLevel(Game2Activity activity, int level) {
        activity.level = level;
    }

    /**
     * Reloads the picture and labels for the current level, so call it after setLevel to show the
     * new index.
     */
    public static void refreshData(Game2Activity activity) {
        activity.getData();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_game2;
    }

    @Override
    public void initData() {
        // The default of true means music plays when no preference has been stored yet.
        if (SPUtil.getBoolean(mContext, "isOpenMusic", true)) {
            openMusic();
            mDataBinding.imgMusic.setImageResource(R.drawable.xyyp1);
        } else {
            mDataBinding.imgMusic.setImageResource(R.drawable.xyyp);
        }

        listAll.clear();
        List<DmBean> dmBeans = DmDataProvider.getDmBeans();
        // With no entries, getData is never called, so no picture is loaded and the labels stay as
        // the layout sets them.
        if (dmBeans != null && dmBeans.size() > 0) {
            listAll.addAll(dmBeans);
            getData();
        }
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(o -> finish());
        mDataBinding.imgMusic.setOnClickListener(this);
        mDataBinding.optionA.setOnClickListener(this);
        mDataBinding.optionB.setOnClickListener(this);
        mDataBinding.optionC.setOnClickListener(this);
        mDataBinding.optionD.setOnClickListener(this);
        mDataBinding.ivTip.setOnClickListener(this);
    }

    private void getData() {
        Glide.with(this).load(listAll.get(level).getImgPath()).into(mDataBinding.ivImg);

        rightAnswer = listAll.get(level).getName();
        List<String> list = new ArrayList<>();
        // Example with 10 entries and level 8: the names come from indices 8, 9, 0 and 1.
        list.add(listAll.get(wrapIndex(level)).getName());
        list.add(listAll.get(wrapIndex(level + 1)).getName());
        list.add(listAll.get(wrapIndex(level + 2)).getName());
        list.add(listAll.get(wrapIndex(level + 3)).getName());
        // options is read at indices 0 to 3, so this call must return four names. If names repeat,
        // more than one option can equal rightAnswer.
        List<String> options = RandomUtil.randomGetItems(list, rightAnswer, 3);
        mDataBinding.tvOptionA.setText(options.get(0));
        mDataBinding.tvOptionB.setText(options.get(1));
        mDataBinding.tvOptionC.setText(options.get(2));
        mDataBinding.tvOptionD.setText(options.get(3));
    }

    /**
     * Subtracts the size only once, so index must stay below twice the size. With fewer than three
     * items, level + 3 can still fall out of range.
     */
    private int wrapIndex(int index) {
        // Example with size 10: index 9 is returned as is, and index 11 becomes 1.
        if (index <= listAll.size() - 1) {
            return index;
        } else {
            return index - listAll.size();
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.imgMusic:
                musicSwitch();
                break;
            case R.id.ivTip:
                showTip();
                break;
            case R.id.optionA:
                selOption(mDataBinding.tvOptionA.getText().toString(), mDataBinding.optionA);
                break;
            case R.id.optionB:
                selOption(mDataBinding.tvOptionB.getText().toString(), mDataBinding.optionB);
                break;
            case R.id.optionC:
                selOption(mDataBinding.tvOptionC.getText().toString(), mDataBinding.optionC);
                break;
            case R.id.optionD:
                selOption(mDataBinding.tvOptionD.getText().toString(), mDataBinding.optionD);
                break;
            default:
                break;
        }
    }

    private void musicSwitch() {
        // The stored preference, not the player, decides the direction, so the icon and the stored
        // value change together.
        boolean isOpenMusic = SPUtil.getBoolean(mContext, "isOpenMusic", true);
        if (isOpenMusic) {
            mDataBinding.imgMusic.setImageResource(R.drawable.xyyp);
            SPUtil.putBoolean(mContext, "isOpenMusic", false);
            stopMusic();
        } else {
            mDataBinding.imgMusic.setImageResource(R.drawable.xyyp1);
            SPUtil.putBoolean(mContext, "isOpenMusic", true);
            openMusic();
        }
    }

    private void selOption(String content, StkLinearLayout layout) {
        // Only the first tap counts; this also blocks taps while a tip is showing.
        if (isRightAnswer) {
            return;
        }
        isRightAnswer = true;

        // Matching is by label text, so any label equal to rightAnswer counts as right.
        if (rightAnswer.equals(content)) {
            layout.setBackgroundResource(R.drawable.bg_game2dh);
            // The task gets 0 on a match and 1 otherwise, plus the tapped layout, after 500 ms.
            new Handler().postDelayed(new CorrectAnswerTask(0, this, layout), 500);
        } else {
            layout.setBackgroundResource(R.drawable.bg_game2dh1);
            new Handler().postDelayed(new CorrectAnswerTask(1, this, layout), 500);
        }
    }

    private void showTip() {
        // While an answer or an earlier tip is showing, the tip posts no second task.
        if (isRightAnswer) {
            return;
        }
        isRightAnswer = true;

        // Labels are checked from A to D, and the first one equal to rightAnswer is used.
        String contentA = mDataBinding.tvOptionA.getText().toString();
        String contentB = mDataBinding.tvOptionB.getText().toString();
        String contentC = mDataBinding.tvOptionC.getText().toString();
        String contentD = mDataBinding.tvOptionD.getText().toString();
        if (rightAnswer.equals(contentA)) {
            viewTip = mDataBinding.optionA;
        } else if (rightAnswer.equals(contentB)) {
            viewTip = mDataBinding.optionB;
        } else if (rightAnswer.equals(contentC)) {
            viewTip = mDataBinding.optionC;
        } else if (rightAnswer.equals(contentD)) {
            viewTip = mDataBinding.optionD;
        }

        if (viewTip == null) {
            // Clearing the flag again leaves the option taps usable when no layout was chosen.
            isRightAnswer = false;
            return;
        }
        viewTip.setBackgroundResource(R.drawable.bg_game2dh);
        new Handler().postDelayed(new TipHideTask(this, 1), 500);
    }

    private void openMusic() {
        // Each call builds a new looping player; musicSwitch calls this only after stopMusic has
        // released the old one.
        mPlayer = MediaPlayer.create(mContext, R.raw.m2);
        mPlayer.setLooping(true);
        mPlayer.start();
    }

    private void stopMusic() {
        // mPlayer is null while music is off, so this is safe to call at any time.
        if (mPlayer != null) {
            mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopMusic();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing keeps the position, so onResume's start() continues the track; both skip when
        // music is off.
        if (mPlayer != null) {
            mPlayer.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mPlayer != null) {
            mPlayer.start();
        }
    }
}
