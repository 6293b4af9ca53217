/*
 * Home screen fragment: shows a bundled HTML string in a WebView, inflates the menu_search menu
 * with rate-app and more-apps entries, and on each resume sets the action bar title and attaches
 * BackKeyListener. That listener hears keys only while the root view holds focus, which onResume
 * requests first.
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

public class HomeFragment extends Fragment {
	HtmlContent content = new HtmlContent();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The HTML loaded below uses the app's drawable resources as its base URL, so relative
		// image paths in it load from there.
		View rootView = inflater.inflate(R.layout.fragment_home, container, false);

		((WebView) rootView.findViewById(R.id.webView1)).loadDataWithBaseURL("file:///android_res/drawable/",
				getString(R.string.content_string), "text/html", "UTF-8", null);
		return rootView;
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		inflater.inflate(R.menu.menu_search, menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Recognised items return true; menu_overflow is consumed without action, and unknown
		// items defer to the superclass.
		boolean handled = true;
		switch (item.getItemId()) {
		default:
			handled = super.onOptionsItemSelected(item);
			break;
		case R.id.menu_overflow:
			break;
		case R.id.menu_rateapp:
			try {
				startActivity(new Intent(Intent.ACTION_VIEW,
						Uri.parse("market://details?id=" + getActivity().getPackageName())));
			} catch (ActivityNotFoundException anfe) {
				// No market app installed: open the store page in a browser
				startActivity(new Intent(Intent.ACTION_VIEW,
						Uri.parse("http://play.google.com/store/apps/details?id=" + getActivity().getPackageName())));
			}
			break;
		case R.id.menu_moreapp:
			startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse(getString(R.string.more_app))));
			break;
		}
		return handled;
	}

	@Override
	public void onResume() {
		super.onResume();
		((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(R.string.navigation_home);
		// setOnKeyListener keeps one listener, so the listener attached on each resume replaces
		// the previous one.
		getView().setFocusableInTouchMode(true);
		getView().requestFocus();
		getView().setOnKeyListener(new BackKeyListener(this));
	}
}
