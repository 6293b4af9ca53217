// Stand-in for the shrunk support library's short name of android.support.v7.app.AppCompatActivity,
// with its fragment manager and action bar under their short members; each hands on to the real class.
package android.support.v7.a;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.ak;
import android.support.v4.app.z;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

public class ac extends AppCompatActivity {
    public void a(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    public Bar g() {
        return new Bar(getSupportActionBar());
    }

    public Fragments f() {
        return new Fragments(getSupportFragmentManager());
    }

    public static class Bar {
        private final ActionBar actionBar;

        Bar(ActionBar actionBar) {
            this.actionBar = actionBar;
        }

        public void a(int resId) {
            actionBar.setTitle(resId);
        }

        public void a(CharSequence title) {
            actionBar.setTitle(title);
        }
    }

    public static class Fragments {
        private final FragmentManager manager;

        Fragments(FragmentManager manager) {
            this.manager = manager;
        }

        public ak a() {
            return new ak(manager.beginTransaction());
        }

        public int d() {
            return manager.getBackStackEntryCount();
        }

        public void a(z listener) {
            manager.addOnBackStackChangedListener(listener);
        }
    }
}
