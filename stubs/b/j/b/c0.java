// Stand-in for the support library's FragmentManager: hands the fragment work to the platform's
// android.app.FragmentManager and mirrors its back stack in d, telling its l listeners of each change.
package b.j.b;

import android.app.Fragment;
import android.app.FragmentManager;

import java.util.ArrayList;

public final class c0 {
    public interface l {
        void a();
    }

    public final ArrayList<a_2> d = new ArrayList<>();

    public final ArrayList<l> listeners = new ArrayList<>();

    public final FragmentManager fragmentManager;

    public c0(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        fragmentManager.addOnBackStackChangedListener(() -> {
            d.clear();
            for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
                d.add(new a_2(fragmentManager.getBackStackEntryAt(i).getName()));
            }
            for (l listener : listeners) {
                listener.a();
            }
        });
    }

    public void addOnBackStackChangedListener(l listener) {
        listeners.add(listener);
    }

    public void replace(int containerId, Fragment fragment, String name) {
        fragmentManager.beginTransaction().replace(containerId, fragment).addToBackStack(name).commit();
    }
}
