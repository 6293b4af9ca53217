// Stand-in for the shrunk support library's short name of android.support.v4.app.FragmentTransaction:
// each short member hands on to the real transaction.
package android.support.v4.app;

public class ak {
    private final FragmentTransaction transaction;

    public ak(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    public ak a(int containerViewId, o fragment) {
        transaction.replace(containerViewId, fragment);
        return this;
    }

    public ak a(String name) {
        transaction.addToBackStack(name);
        return this;
    }

    public int a() {
        return transaction.commit();
    }
}
