package stark.common.bean;

/** Stand-in for the maker's stark resource bean of the online resource lists (not served). */
public class StkResourceBean {
    private String name;
    private String thumbnail_url;

    public String getName() {
        return name;
    }

    public String getThumbnail_url() {
        return thumbnail_url;
    }
}
