/*
 * Intercepts back-key releases on the home fragment's view and shows a Yes/No dialog whose Yes
 * button finishes the activity via ExitConfirmListener.
 */
package sydenix.com.cbsebooks;

import android.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;

class BackKeyListener implements View.OnKeyListener {
	final HomeFragment owner;

	BackKeyListener(HomeFragment homeFragment) {
		this.owner = homeFragment;
	}

	@Override
	public boolean onKey(View view, int keyCode, KeyEvent event) {
		// Only the back key's release is consumed; its press and every other key fall through to
		// default handling.
		boolean handled = true;
		// Back key released: ask before closing the application
		if ((event.getAction() == KeyEvent.ACTION_UP) && (keyCode == KeyEvent.KEYCODE_BACK)) {
			new AlertDialog.Builder(this.owner.getActivity())
					.setTitle("Closing Application")
					.setMessage("Are you sure you want to close this application?")
					.setPositiveButton("Yes", new ExitConfirmListener(this))
					.setNegativeButton("No", null)
					.show();
		} else {
			handled = false;
		}

		return handled;
	}
}
