package flc.ast.bean;

/**
 * A colour of a colour list as "#RRGGBB"; the first item of a list is the custom colour and has
 * an empty colour.
 */
public class MyColorBean {

    private final String color;

    public boolean selected;

    public MyColorBean(String color, boolean selected) {
        this.color = color;
        this.selected = selected;
    }

    public String getColor() {
        return color;
    }
}
