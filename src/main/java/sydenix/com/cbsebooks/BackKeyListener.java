package sydenix.com.cbsebooks;

import android.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;

class BackKeyListener implements View.OnKeyListener {
	final HomeFragment owner;

	BackKeyListener(HomeFragment paramHomeFragment) {
		this.owner = paramHomeFragment;
	}

	@Override
	public boolean onKey(View paramView, int paramInt, KeyEvent paramKeyEvent) {
		// Only the back key's release is consumed; its press-down and all other keys return false.
		boolean bool = true;
		// Back key released: ask before closing the application
		if ((paramKeyEvent.getAction() == KeyEvent.ACTION_UP) && (paramInt == KeyEvent.KEYCODE_BACK)) {
			// No has no listener, so it only closes the dialog; Yes goes through
			// ExitConfirmListener.
			AlertDialog.Builder localBuilder = new AlertDialog.Builder(this.owner.getActivity())
					.setTitle("Closing Application")
					.setMessage("Are you sure you want to close this application?")
					.setPositiveButton("Yes", new ExitConfirmListener(this))
					.setNegativeButton("No", null);
			localBuilder.show();
		} else {
			bool = false;
		}

		return bool;
	}
}
