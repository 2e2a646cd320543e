package stark.common.api;

import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import request.RequestCallback;
import stark.common.bean.StkResBean;

/**
 * Stand-in for the maker's stark resource API (not served; its server can't be had): answers from
 * the catalogue beside it, whose pictures are placeholder images of the app, one page at a time,
 * on the main thread after the call returns, as the network answer would come.
 */
public class StkResApi {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** The paging parameters: page counts from 1, size is the number of entries a page. */
    public static Map<String, Integer> createParamMap(int page, int size) {
        Map<String, Integer> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", size);
        return map;
    }

    /** Hands the callback the asked page of the tag's pictures (an empty list past the end); an unknown tag fails. */
    public static void getTagResourceList(Object owner, String tagUrl, Map<String, Integer> params, RequestCallback callback) {
        String[][] entries = StkResCatalogue.TAGS.get(tagUrl);
        if (entries == null) {
            MAIN.post(() -> callback.onResult(false, "Unknown tag " + tagUrl, null));
            return;
        }
        int size = params.get("pageSize");
        List<StkResBean> page = new ArrayList<>();
        String base = "android.resource://" + Utils.getApp().getPackageName() + "/drawable/";
        for (int i = (params.get("page") - 1) * size; i >= 0 && i < entries.length && page.size() < size; i++) {
            page.add(new StkResBean(entries[i][0], base + entries[i][1]));
        }
        MAIN.post(() -> callback.onResult(true, "", page));
    }
}
