// Stand-in for the shrunk support library's short name of FragmentManager.OnBackStackChangedListener.
package android.support.v4.app;

public interface z extends FragmentManager.OnBackStackChangedListener {
    void a();

    @Override
    default void onBackStackChanged() {
        a();
    }
}
