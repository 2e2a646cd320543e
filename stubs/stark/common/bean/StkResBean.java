package stark.common.bean;

/** Stand-in for the maker's stark resource bean (not served): one picture of a tag. */
public class StkResBean {
    private final String name;
    private final String thumbUrl;

    public StkResBean(String name, String thumbUrl) {
        this.name = name;
        this.thumbUrl = thumbUrl;
    }

    public String getName() {
        return name;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }
}
