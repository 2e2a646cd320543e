/*
 * Pairs a camera filter with a name, a key and a mutable selected flag. The name is private and
 * read only through the final getName.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

import com.otaliastudios.cameraview.filter.Filter;

public class MyFilterBean {

    @Keep
    private String name;

    public final String key;

    public final Filter filter;

    public boolean selected;

    public MyFilterBean(String name, String key, Filter filter, boolean selected) {
        this.name = name;
        this.key = key;
        this.filter = filter;
        this.selected = selected;
    }

    public final String getName() {
        return name;
    }
}
