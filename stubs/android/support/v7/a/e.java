// Stand-in for the shrunk support library's short name of android.support.v7.app.ActionBarDrawerToggle.
package android.support.v7.a;

import android.app.Activity;
import android.content.res.Configuration;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;

public class e extends ActionBarDrawerToggle {
    public e(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        super(activity, drawerLayout, toolbar, openDrawerContentDescRes, closeDrawerContentDescRes);
    }

    public void a() {
        syncState();
    }

    public void a(Configuration newConfig) {
        onConfigurationChanged(newConfig);
    }
}
