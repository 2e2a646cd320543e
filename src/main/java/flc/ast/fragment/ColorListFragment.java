/*
 * Shows a four-column grid of swatches for one avatar color type and passes the chosen color to
 * the host if it is a Game1Activity. The list starts with a none entry, then holds the type's
 * colors from AvatarConst, and ends with a picker entry. That entry opens a ColorPicker that is
 * built on first use; its result goes through the same onSelColor path as a swatch tap. The color
 * type travels in the fragment arguments and is read back in initView.
 */
package flc.ast.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarColorBean;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarColorType;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarConst;
import com.valtaza.colorpicker.lib.ColorPicker;

import flc.ast.R;
import flc.ast.activity.Game1Activity;
import flc.ast.adapter.CarColorAdapter;
import flc.ast.databinding.FragmentColorListBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;

public class ColorListFragment extends BaseNoModelFragment<FragmentColorListBinding> {

    private CarColorAdapter colorAdapter;
    private AvatarColorType mColorType;
    private ColorPicker mColorPicker;

    /**
     * Builds the adapter list with the none entry first, the colors next and the picker entry
     * last; if a type has five colors the list has seven entries and the picker sits at position
     * 6.
     */
    private List<AvatarColorBean> getColorBeans(AvatarColorType colorType) {
        List<AvatarColorBean> avatarColorBeans = new ArrayList<>();

        // This entry only sets an image, so tapping it passes on whatever color value the bean
        // holds by default.
        AvatarColorBean colorBean = new AvatarColorBean();
        colorBean.imgId = R.drawable.part_none;
        avatarColorBeans.add(colorBean);

        for (Integer color : AvatarConst.getColorsByType(colorType)) {
            AvatarColorBean colorBean1 = new AvatarColorBean();
            colorBean1.color = color;
            avatarColorBeans.add(colorBean1);
        }

        // last item opens the color picker
        AvatarColorBean colorBean2 = new AvatarColorBean();
        colorBean2.imgId = R.drawable.color_picker;
        avatarColorBeans.add(colorBean2);
        return avatarColorBeans;
    }

    private void pickColor(int color) {
        onSelColor(color);
    }

    public static ColorListFragment newInstance(@NonNull AvatarColorType colorType) {
        ColorListFragment fragment = new ColorListFragment();
        fragment.mColorType = colorType;
        // Kept in the arguments too, so a fragment the system recreates gets its type back.
        Bundle args = new Bundle();
        args.putSerializable("colorType", colorType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_color_list;
    }

    private void onSelColor(int color) {
        // With any other host the tap only moves the highlight.
        if (getActivity() instanceof Game1Activity) {
            ((Game1Activity) getActivity()).setColor(mColorType, color);
        }
    }

    private void showColorPicker() {
        // Built once and then reused, so later picker taps reopen the same picker with the same
        // listener.
        if (mColorPicker == null) {
            mColorPicker = new ColorPicker(mContext);
            mColorPicker.setListener(pickedColor -> pickColor(pickedColor));
        }
        mColorPicker.show();
    }

    @Override
    public void initView() {
        // Overwrites the field from the arguments, so both creation paths end up with the same
        // type before the list is built.
        mColorType = (AvatarColorType) requireArguments().getSerializable("colorType");
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        colorAdapter = new CarColorAdapter();
        mDataBinding.recyclerView.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener(this);
        colorAdapter.setNewInstance(getColorBeans(mColorType));
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @ NonNull View view, int position) {
        // Repaints only when the selection moves; the picker entry is also highlighted before the
        // picker opens.
        if (colorAdapter.selectedPosition != position) {
            colorAdapter.selectedPosition = position;
            colorAdapter.notifyDataSetChanged();
        }
        // The picker entry is recognised by its image id, not by its position.
        if (colorAdapter.getItem(position).imgId == R.drawable.color_picker) {
            showColorPicker();
        } else {
            onSelColor(colorAdapter.getItem(position).color);
        }
    }

    @Override
    public void initData() {
    }
}
