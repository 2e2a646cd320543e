package flc.ast.bean;

import androidx.annotation.Keep;

/**
 * A template as two drawable ids: preview and full image; the template screens build it from one
 * drawable and mark the chosen one selected.
 */
public class MyTempBean {

    /**
     * Kept against shrinking; read through getImg1.
     */
    @Keep
    private int img1;

    public final int img2;

    public boolean selected;

    public MyTempBean(int img1, int img2) {
        this.img1 = img1;
        this.img2 = img2;
    }

    public MyTempBean(int resId, boolean selected) {
        this(resId, resId);
        this.selected = selected;
    }

    public final int getImg1() {
        return img1;
    }

    public int getResId() {
        return img1;
    }
}
