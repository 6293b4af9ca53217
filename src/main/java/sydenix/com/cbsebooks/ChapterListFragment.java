/*
 * Chapter list that shows saved favorites, read from the shared database after initializing it
 * with the hosting activity.
 */
package sydenix.com.cbsebooks;

import java.util.List;

public class ChapterListFragment extends ChapterSearchFragment {
    @Override
    List loadChapters() {
        DatabaseManager.INSTANCE.init(getActivity());
        return DatabaseManager.INSTANCE.database.getAllFavorites();
    }
}
