package sydenix.com.cbsebooks;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import sydenix.com.cbseclassxmathsbook.R;

public class AboutFragment extends android.support.v4.app.o {



    @Override
    public View a(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_about, container, false);
        String text=this.a(R.string.about_string);
        WebView webView = ((WebView)rootView.findViewById(R.id.webView1));
        webView.loadDataWithBaseURL("file:///android_res/drawable/", text, "text/html", "UTF-8", null);
        return rootView;
    }



    @Override
    public void a(Menu menu, MenuInflater inflater) {
        super.a(menu,inflater);
        inflater.inflate(R.menu.menu_search, menu);
    }

    @Override
    public boolean a(MenuItem item) {
        int id = item.getItemId();
        switch(id) {
            case R.id.menu_overflow:
                break;
            case R.id.menu_rateapp:
                try {
                    a(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + g().getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    a(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id="  + g().getPackageName())));
                }
                break;
            case R.id.menu_moreapp:
                a(new Intent(Intent.ACTION_VIEW, Uri.parse(a(R.string.more_app))));
                break;

            default:
                return super.a(item);
        }
        return true;
    }

    @Override
    public void p() {
        super.p();
        ((android.support.v7.a.ac) g()).g().a(R.string.navigation_about_us);

    }
}
