package stark.common.basic.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/** Stand-in for the maker's stark RandomUtil (not served). */
public class RandomUtil {
    private static final Random RANDOM = new Random();

    /**
     * Picks count items of list other than must, in random order, and puts must among them at a
     * random place.
     */
    public static List<String> randomGetItems(List<String> list, String must, int count) {
        List<String> others = new ArrayList<>();
        for (String item : list) {
            if (!item.equals(must)) {
                others.add(item);
            }
        }
        Collections.shuffle(others, RANDOM);
        List<String> result = new ArrayList<>(others.subList(0, Math.min(count, others.size())));
        result.add(RANDOM.nextInt(result.size() + 1), must);
        return result;
    }
}
