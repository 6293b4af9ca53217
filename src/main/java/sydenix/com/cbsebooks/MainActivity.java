/*
 * Main screen with a toolbar, a navigation drawer and a frame that shows one fragment at a time.
 * Drawer selections go through selectNavigationItem, which sets currentPosition, closes the drawer
 * and replaces the frame's fragment; every screen except Home is added to the back stack.
 * onBackStackChanged keeps a parallel stack of titles so the toolbar title can be restored on
 * back. The selected item id survives recreation through the saved state, and a shared preference
 * opens the drawer on the first launch only.
 */
package sydenix.com.cbsebooks;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.design.widget.NavigationView;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import java.util.Stack;

import sydenix.com.cbseclassxmathsbook.R;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, FragmentManager.OnBackStackChangedListener {
    /**
     * Titles in the order their fragments were pushed; after a back step the top one is shown.
     */
    Stack backStack;
    CharSequence title;
    private boolean firstLaunchDone=false;
    private NavigationView navigationView;

    private DrawerLayout drawerLayout;
    private ActionBarDrawerToggle drawerToggle;
    /**
     * Static, so it holds the toolbar of the most recently created instance.
     */
    public static Toolbar toolbar;

    private int selectedItemId;
    int currentPosition=0;
    /**
     * Back stack entry count seen at the last change; onBackStackChanged compares it with the new
     * count to tell a push from a pop.
     */
    private int backStackDepth=0;
    /**
     * Indexed by currentPosition, 0 to 4, in drawer order.
     */
    String[] titles = new String[]{"Home","All Chapters","Bookmarked Chapters","About Us","Contact Us"};

    /**
     * Ids that match no branch change nothing.
     */
    private void selectNavigationItem(int itemId) {
        if(itemId ==R.id.navigation_item_1) {
            currentPosition = 0;

            drawerLayout.closeDrawer(GravityCompat.START);
            HomeFragment home = new HomeFragment();
            title = titles[currentPosition];
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // Home replaces the fragment without adding to the back stack, so it creates no entry
            // and pushes no title.
            transaction.replace(R.id.frame, home);
            transaction.commit();
            toolbar.setTitle(title);

        }

        if(itemId ==R.id.navigation_item_2) {
            currentPosition = 1;
            drawerLayout.closeDrawer(GravityCompat.START);
            // AllChaptersLauncher opens the chapter screen 250 ms later, once the drawer has
            // started closing; the other items switch at once.
            drawerLayout.postDelayed(new AllChaptersLauncher(this),250);

        }

        if(itemId ==R.id.navigation_item_3) {
            currentPosition = 2;
            drawerLayout.closeDrawer(GravityCompat.START);
            ChapterListFragment favList = new ChapterListFragment();
            title = titles[currentPosition];
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.frame, favList).addToBackStack("fragBack");
            transaction.commit();
            toolbar.setTitle(title);
        }
        if(itemId ==R.id.navigation_item_4) {
            currentPosition = 3;
            drawerLayout.closeDrawer(GravityCompat.START);
            AboutFragment aboutFragment = new AboutFragment();
            title = titles[currentPosition];
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.frame, aboutFragment).addToBackStack("fragBack");
            transaction.commit();

            toolbar.setTitle(title);
        }
        if(itemId ==R.id.navigation_item_5) {
            currentPosition = 4;
            drawerLayout.closeDrawer(GravityCompat.START);
            ContactFragment contFragment = new ContactFragment();
            title = titles[currentPosition];
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.frame, contFragment).addToBackStack("fragBack");
            transaction.commit();
            toolbar.setTitle(title);

        }

    }
    /**
     * Reads the flag fresh from the default shared preferences; a missing key gives false.
     */
    private boolean isFirstLaunchDone(){
        // first_time stays false until the first launch has been recorded
        firstLaunchDone = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("first_time",false);
        return firstLaunchDone;
    }

    private void markFirstLaunchDone(){
        // Record the first launch so that later launches read true
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        firstLaunchDone=true;
        // apply writes to disk asynchronously, but reads from these preferences see the new value
        // at once.
        preferences.edit().putBoolean("first_time",firstLaunchDone).apply();
    }

    private void openDrawer(){
        drawerLayout.openDrawer(GravityCompat.START);
    }
    private void closeDrawer(){
        drawerLayout.closeDrawer(GravityCompat.START);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        toolbar = findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);

        navigationView = findViewById(R.id.main_drawer);
        navigationView.setNavigationItemSelectedListener(this);

        drawerLayout=findViewById(R.id.drawer_layout);
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close);
        drawerLayout.setDrawerListener(drawerToggle);
        drawerToggle.syncState();
        // On recreation, the item chosen before is shown again instead of Home.
        selectedItemId = savedInstanceState == null ? R.id.navigation_item_1 : savedInstanceState.getInt("selected_item_id");
        // Commits are asynchronous, so these transactions run after onCreate returns, when the
        // listener and backStack below already exist.
        selectNavigationItem(selectedItemId);
        // The first launch opens the drawer and records the flag; later launches keep the drawer
        // closed.
        if(!isFirstLaunchDone()){
            openDrawer();
            markFirstLaunchDone();
        }
        else{
            closeDrawer();
        }

        //Check Stack
        getSupportFragmentManager().addOnBackStackChangedListener(this);
        backStack = new Stack();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_search, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.

        int id = item.getItemId();


        switch(id) {
            // The overflow item is consumed without any action.
            case R.id.menu_overflow:
                break;
            case R.id.menu_rateapp:
                try {
                    // Falls back to the store web page when no app handles the market scheme.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                break;
            case R.id.menu_moreapp:
                startActivity(new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(getString(R.string.more_app))));
                break;
            default:
                return super.onOptionsItemSelected(item);

        }
        return true;

    }
    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // Checks the tapped item so the drawer highlights it, and keeps its id for
        // onSaveInstanceState.
        menuItem.setChecked(true);
        selectedItemId = menuItem.getItemId();
        selectNavigationItem(selectedItemId);
        return true;
    }
    @Override
         public void onBackPressed() {

        // Back first closes an open drawer; only with the drawer closed does it pop the fragment
        // back stack or leave the activity.
        if(drawerLayout.isDrawerOpen(GravityCompat.START)){
            drawerLayout.closeDrawer(GravityCompat.START);
        }
        else {
                super.onBackPressed();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // onCreate reads this to show the same screen again.
        outState.putInt("selected_item_id",selectedItemId);
    }

    @Override
    public void onBackStackChanged() {
        int stackDepth = getSupportFragmentManager().getBackStackEntryCount();
        // A count no greater than the last one is treated as a pop. The top title is dropped, and
        // the toolbar shows the app name at depth 0 or the new top title otherwise. Example:
        // opening About then Contact gives depth 2 with titles [About Us, Contact Us]; back gives
        // a count of 1, pops Contact Us and shows About Us.
        if(backStackDepth>=stackDepth) {//backpressed case
            backStack.pop();
            if (stackDepth==0) {
                //back at the root screen: show the app name
                getSupportActionBar().setTitle(R.string.app_name);

            }
            else if (stackDepth>0) {
                getSupportActionBar().setTitle((CharSequence) backStack.peek());
            }
            backStackDepth--;
        }
        else{//switchFrag case
            // A larger count is a push. The title at currentPosition is recorded, so
            // currentPosition must already be set for the new screen.
            backStack.push(titles[currentPosition]);
            backStackDepth++;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Keeps the drawer toggle icon in step with the new configuration.
        drawerToggle.onConfigurationChanged(newConfig);
        }
}
