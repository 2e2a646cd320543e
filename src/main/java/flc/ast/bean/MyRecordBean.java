package flc.ast.bean;

/**
 * A saved picture in a record grid; a long press marks it selected.
 */
public class MyRecordBean {

    private final String imgPath;

    public boolean selected;

    public MyRecordBean(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getImgPath() {
        return imgPath;
    }
}
