/*
 * Shows the about text in a WebView and adds rate and more-apps actions to the options menu.
 * onCreateView inflates the layout and loads a string resource into the WebView as HTML.
 * onOptionsItemSelected opens store or web links. onResume sets the action bar title each time the
 * fragment comes back on screen.
 */
package sydenix.com.cbsebooks;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import sydenix.com.cbseclassxmathsbook.R;

public class AboutFragment extends Fragment {



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_about, container, false);
        String text=this.getString(R.string.about_string);
        WebView webView = rootView.findViewById(R.id.webView1);
        // The base URL lets relative image references in the HTML resolve against the app's
        // drawable resources. The string is passed as UTF-8 HTML with no history URL.
        webView.loadDataWithBaseURL("file:///android_res/drawable/", text, "text/html", "UTF-8", null);
        return rootView;
    }



    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu,inflater);
        inflater.inflate(R.menu.menu_search, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch(id) {
            // The overflow item is consumed with no action, so the method still returns true for
            // it.
            case R.id.menu_overflow:
                break;
            case R.id.menu_rateapp:
                try {
                    // Tries the store app's market scheme first. If no activity handles it, the
                    // catch opens the same details page over http instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getActivity().getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id="  + getActivity().getPackageName())));
                }
                break;
            case R.id.menu_moreapp:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.more_app))));
                break;

            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public void onResume() {
        // Casts the host to AppCompatActivity, so this fragment needs a host of that type with a
        // support action bar.
        super.onResume();
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(R.string.navigation_about_us);

    }
}
