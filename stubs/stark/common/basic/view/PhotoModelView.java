package stark.common.basic.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Stand-in for the maker's stark PhotoModelView (not served): a photo layer under a model
 * (template) layer, both filling the view.
 */
public class PhotoModelView extends FrameLayout {
    private final ImageView tfImgView;
    private final ImageView modelImgView;

    public PhotoModelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        tfImgView = new ImageView(context);
        tfImgView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        modelImgView = new ImageView(context);
        modelImgView.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(tfImgView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(modelImgView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The photo layer. */
    public ImageView getTfImgView() {
        return tfImgView;
    }

    /** The model layer drawn over the photo. */
    public ImageView getModelImgView() {
        return modelImgView;
    }
}
