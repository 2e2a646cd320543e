package stark.common.api;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in data for the maker's resource server (not served): the pictures of each tag url, as
 * (name, drawable of the app) pairs.
 */
class StkResCatalogue {
    static final Map<String, String[][]> TAGS = new HashMap<>();

    static {
        TAGS.put("wallpaper/scenery", new String[][]{
                {"Sky", "wall_sky"}, {"Sea", "wall_sea"}, {"Forest", "wall_forest"}, {"Desert", "wall_desert"},
                {"Snow", "wall_snow"}, {"Sunset", "wall_sunset"}, {"Night", "wall_night"}, {"Meadow", "wall_meadow"}});
    }
}
