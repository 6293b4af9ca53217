// Stand-in for the shrunk support library's short name of android.support.v4.app.FragmentActivity.
package android.support.v4.app;

public class r extends FragmentActivity {
}
