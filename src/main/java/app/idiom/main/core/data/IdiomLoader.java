/*
 * The resource is read synchronously, so the callback runs before load returns and on the caller's
 * thread.
 */
package app.idiom.main.core.data;

import com.bafenyi.zh.bafenyilib.base.BFYBaseActivity;
import com.vr9.cv62.tvl.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

/** Pages through a channel's line in res/raw/idioms.txt. */
public class IdiomLoader {
    private static final int PAGE_SIZE = 6;

    public static void load(BFYBaseActivity activity, String channel, String page, IdiomCallback callback) {
        List<String> idioms = new ArrayList<>();
        Scanner scanner = new Scanner(activity.getResources().openRawResource(R.raw.idioms), "UTF-8");
        while (scanner.hasNextLine()) {
            // A line such as "channel=a,b,c" splits into the channel followed by its idioms;
            // several lines with the same channel are joined in file order.
            List<String> line = Arrays.asList(scanner.nextLine().split("[=,]"));
            if (line.get(0).equals(channel)) {
                idioms.addAll(line.subList(1, line.size()));
            }
        }
        scanner.close();
        // The page is 1-based. With 8 idioms, page "2" gives from 6 and to 8, so two items; page
        // "3" gives from 8 and an empty list. A non-numeric page throws NumberFormatException.
        int from = Math.min((Integer.parseInt(page) - 1) * PAGE_SIZE, idioms.size());
        callback.onLoaded(new ArrayList<>(idioms.subList(from, Math.min(from + PAGE_SIZE, idioms.size()))));
    }
}
