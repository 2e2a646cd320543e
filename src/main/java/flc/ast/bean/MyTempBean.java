package flc.ast.bean;

import androidx.annotation.Keep;

/**
 * A template as two drawable ids: preview and full image.
 */
public class MyTempBean {

    /**
     * Kept against shrinking; read through getImg1.
     */
    @Keep
    private int img1;

    public final int img2;

    public MyTempBean(int img1, int img2) {
        this.img1 = img1;
        this.img2 = img2;
    }

    public final int getImg1() {
        return img1;
    }
}
