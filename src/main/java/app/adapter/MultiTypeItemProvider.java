/*
 * Fills list rows for a BaseItemProvider-based adapter, where one integer given at construction
 * picks both the layout from getLayoutId and the branch of convert that fills it. Each branch
 * casts the row object to the type it expects, so a provider must only be given data of the
 * matching kind: filter, color, template or picked-media beans, file paths, drawable ids, height
 * tips, result items or color strings. Some branches read the adapter position to treat the first
 * row differently.
 */
package app.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.D;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.G_2;
import com.blankj.utilcode.util.O_2;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.camera.kit.height.AltimeterRetItem;
import com.valtaza.camera.kit.height.AltimeterTip;
import com.valtaza.picselect.entity.SelectMediaEntity;

import flc.ast.R;
import flc.ast.bean.MyColorBean;
import flc.ast.bean.MyFilterBean;
import flc.ast.bean.MyTempBean;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import stark.common.basic.utils.ResUtil;
import stark.common.bean.StkResBean;

public final class MultiTypeItemProvider extends BaseItemProvider {
    /**
     * Set once in the constructor. Values 0 to 8 each pick their own branch and layout, and any
     * other value falls to the default branch, which expects a color string.
     */
    public final int viewType;

    public MultiTypeItemProvider(int viewType) {
        super();
        this.viewType = viewType;
    }

    /**
     * Fills the holder for one row. A row object of the wrong type for the current viewType throws
     * ClassCastException, and the branches that call Color.parseColor throw
     * IllegalArgumentException on a string it cannot parse.
     */
    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object data) {
        // Only type 7 uses this, to show a view for its first row only.
        int visibility = View.GONE;
        switch (viewType) {
            case 0:
                MyFilterBean myFilterBean = (MyFilterBean) data;
                // Row 0 is the no-filter entry, so it gets a different preview and an empty name,
                // but its swatch is still painted from its key below.
                if (baseViewHolder.getAdapterPosition() == 0) {
                    baseViewHolder.setImageResource(R.id.undoView, R.drawable.filter_none_preview);
                    baseViewHolder.setText(R.id.tvFilterName, "");
                } else {
                    baseViewHolder.setImageResource(R.id.undoView, R.drawable.filter_preview);
                    baseViewHolder.setText(R.id.tvFilterName, myFilterBean.getName());
                }
                baseViewHolder.setBackgroundColor(R.id.tvFilterColor, Color.parseColor(myFilterBean.key));
                // Both outcomes set the check view and the text color, so a recycled holder never
                // keeps its previous row's state. #50000000 is black with alpha 0x50, about 31
                // percent opaque.
                if (myFilterBean.selected) {
                    baseViewHolder.getView(R.id.redoView).setVisibility(View.VISIBLE);
                    baseViewHolder.setTextColor(R.id.tvFilterName, Color.parseColor("#000000"));
                    return;
                } else {
                    baseViewHolder.getView(R.id.redoView).setVisibility(View.INVISIBLE);
                    baseViewHolder.setTextColor(R.id.tvFilterName, Color.parseColor("#50000000"));
                    return;
                }
            case 1:
                Glide.with(getContext()).load(((StkResBean) data).getThumbUrl()).into((ImageView) baseViewHolder.getView(R.id.ivTip));
                return;
            case 2:
                String path = (String) data;
                Glide.with(getContext()).load(path).into((ImageView) baseViewHolder.getView(R.id.ivRecordPicture));
                // file name is the part after the last separator
                String fileName = "";
                // For example, /sdcard/a/b.jpg has its last separator at index 9, giving b.jpg. A
                // path with no separator is used whole, and a blank path leaves the name empty.
                if (!StringUtils.isSpace(path)) {
                    int lastIndexOf = path.lastIndexOf(File.separator);
                    fileName = lastIndexOf == -1 ? path : path.substring(lastIndexOf + 1);
                }
                baseViewHolder.setText(R.id.tvRecordName, fileName);
                baseViewHolder.setText(R.id.tvRecordSize, FileUtils.getSize(path));
                File file = FileUtils.getFileByPath(path);
                // With no File the time becomes -1, which the date line below still formats rather
                // than skipping.
                long lastModified = file == null ? -1L : file.lastModified();
                // Formats are cached in the map taken from O_2.a, keyed by their pattern, so the
                // SimpleDateFormat is built only on the first miss and reused for later rows.
                Map map = (Map) O_2.a.get();
                DateFormat format = (SimpleDateFormat) map.get("yyyy/M/d");
                if (format == null) {
                    format = new SimpleDateFormat("yyyy/M/d");
                    map.put("yyyy/M/d", format);
                }
                baseViewHolder.setText(R.id.tvRecordDate, format.format(new Date(lastModified)));
                return;
            case 3:
                SelectMediaEntity selectMediaEntity = (SelectMediaEntity) data;
                Glide.with(getContext()).load(selectMediaEntity.getPath()).into((ImageView) baseViewHolder.getView(R.id.ivSelPicture));
                // Both states set the check icon, so a recycled holder always shows the current
                // selection.
                if (selectMediaEntity.isChecked()) {
                    baseViewHolder.setImageResource(R.id.ivSelPictureCheck, R.drawable.ic_sel_checked);
                    return;
                } else {
                    baseViewHolder.setImageResource(R.id.ivSelPictureCheck, R.drawable.ic_sel_unchecked);
                    return;
                }
            case 4:
                // Here the row object is the drawable resource id itself.
                baseViewHolder.setImageResource(R.id.tabIndicator, ((Integer) data).intValue());
                return;
            case 5:
                baseViewHolder.setImageResource(R.id.ivTempItem, ((MyTempBean) data).getImg1());
                return;
            case 6:
                MyColorBean myColorBean = (MyColorBean) data;
                // Row 0 is the custom-color entry: its swatch is hidden and its color string is
                // never parsed. Other rows show the swatch and paint it.
                if (baseViewHolder.getAdapterPosition() == 0) {
                    baseViewHolder.getView(R.id.ivColorCustom).setVisibility(View.VISIBLE);
                    baseViewHolder.getView(R.id.ivColorSwatch).setVisibility(View.GONE);
                } else {
                    baseViewHolder.getView(R.id.ivColorCustom).setVisibility(View.GONE);
                    baseViewHolder.getView(R.id.ivColorSwatch).setVisibility(View.VISIBLE);
                    baseViewHolder.setBackgroundColor(R.id.ivColorSwatch, Color.parseColor(myColorBean.getColor()));
                }
                if (myColorBean.selected) {
                    baseViewHolder.getView(R.id.ivColorSelected).setVisibility(View.VISIBLE);
                    return;
                } else {
                    baseViewHolder.getView(R.id.ivColorSelected).setVisibility(View.GONE);
                    return;
                }
            case 7:
                AltimeterTip tip = (AltimeterTip) data;
                int adapterPosition = baseViewHolder.getAdapterPosition();
                // This branch uses raw numeric resource ids. The title and icon come straight from
                // the tip's fields.
                baseViewHolder.setText(2131298069, tip.title);
                baseViewHolder.setImageResource(2131296836, tip.iconRes);
                TextView textView = baseViewHolder.getView(2131298066);
                // The first row gets two numbered lines and every other row gets three. For
                // example, position 4 yields lines numbered 1 to 3.
                int lineCount = adapterPosition == 0 ? 2 : 3;
                // Fields s, b and u are written, and c() is called, before the target view a is
                // attached and any text is appended.
                G_2 spanUtils = new G_2();
                spanUtils.s = new D();
                spanUtils.b = "";
                spanUtils.u = -1;
                spanUtils.c();
                spanUtils.a = textView;
                // Each line is its number with an ideographic comma, a shared lead-in string, a
                // first part, a comma and a second part. The three-line form adds an extra first
                // pair, and its remaining two lines use the same strings as the two-line form.
                for (int index = 0; index < lineCount; index++) {
                    int number = index + 1;
                    spanUtils.a(number + "、");
                    spanUtils.a(ResUtil.getStr(2131755100));
                    if (lineCount == 2) {
                        spanUtils.a(index == 0 ? ResUtil.getStr(2131755099) : ResUtil.getStr(2131755121));
                    } else {
                        String firstPart;
                        if (index == 0) {
                            firstPart = ResUtil.getStr(2131755108);
                        } else if (index == 1) {
                            firstPart = ResUtil.getStr(2131755099);
                        } else {
                            firstPart = ResUtil.getStr(2131755121);
                        }
                        spanUtils.a(firstPart);
                    }
                    spanUtils.d = Color.parseColor("#FF0000");
                    spanUtils.a(", ");
                    if (lineCount == 2) {
                        spanUtils.a(index == 0 ? ResUtil.getStr(2131755120) : ResUtil.getStr(2131755098));
                    } else {
                        String secondPart;
                        if (index == 0) {
                            secondPart = ResUtil.getStr(2131755102);
                        } else if (index == 1) {
                            secondPart = ResUtil.getStr(2131755120);
                        } else {
                            secondPart = ResUtil.getStr(2131755098);
                        }
                        spanUtils.a(secondPart);
                    }
                    spanUtils.b();
                    spanUtils.u = 1;
                    spanUtils.q = 2131231211;
                    // The blank-line separator goes only between lines, so the text never ends
                    // with one.
                    if (index != lineCount - 1) {
                        spanUtils.a("\n\n");
                    }
                }
                // After the loop, the built text is set only if a target view was attached, so a
                // null a skips setText instead of failing.
                spanUtils.b();
                D builder = spanUtils.s;
                TextView target = spanUtils.a;
                if (target != null) {
                    target.setText(builder);
                }
                spanUtils.t = true;
                if (adapterPosition == 0) {
                    visibility = View.VISIBLE;
                }
                baseViewHolder.getView(2131298737).setVisibility(visibility);
                return;
            case 8:
                // Result rows show a name and value taken directly from the item's fields.
                AltimeterRetItem altimeterRetItem = (AltimeterRetItem) data;
                baseViewHolder.setText(2131298051, altimeterRetItem.name);
                baseViewHolder.setText(2131298070, altimeterRetItem.value);
                return;
            default:
                // Fallback for any viewType outside 0 to 8: the row object itself is the color
                // string painted on the view.
                String color = (String) data;
                baseViewHolder.getView(2131298002).setBackgroundColor(Color.parseColor(color));
                return;
        }
    }

    /**
     * Every case returns 1, so each provider built from this class reports the same item type,
     * whatever its viewType.
     */
    @Override
    public final int getItemViewType() {
        switch (viewType) {
            case 0:
                return 1;
            case 1:
                return 1;
            case 2:
                return 1;
            case 3:
                return 1;
            case 4:
                return 1;
            case 5:
                return 1;
            case 6:
                return 1;
            case 7:
                return 1;
            case 8:
                return 1;
            default:
                return 1;
        }
    }

    /**
     * Layouts for 0 to 6 are named. Those for 7, 8 and the default are raw ids, which must hold
     * the raw view ids that convert looks up in the matching branches.
     */
    @Override
    public final int getLayoutId() {
        switch (viewType) {
            case 0:
                return R.layout.item_filter;
            case 1:
                return R.layout.item_home;
            case 2:
                return R.layout.item_make_record;
            case 3:
                return R.layout.item_sel_picture;
            case 4:
                return R.layout.item_sticker;
            case 5:
                return R.layout.item_temp;
            case 6:
                return R.layout.item_color;
            case 7:
                return 2131493644;
            case 8:
                return 2131493645;
            default:
                return 2131493649;
        }
    }
}
