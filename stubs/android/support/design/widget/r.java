// Stand-in for the shrunk support library's short name of NavigationView.OnNavigationItemSelectedListener.
package android.support.design.widget;

import android.view.MenuItem;

public interface r extends NavigationView.OnNavigationItemSelectedListener {
    boolean a(MenuItem item);

    @Override
    default boolean onNavigationItemSelected(MenuItem item) {
        return a(item);
    }
}
