/*
 * Asks for runtime permissions and reports a single yes or no. requestPermission calls the
 * listener at once when all are already held; otherwise it adds a view-less RequestFragment that
 * carries the listener and asks through it, and that fragment removes itself on the answer and
 * reports whether every permission was granted.
 */
package shared.app.common.core.util;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.bafenyi.zh.bafenyilib.base.BFYBaseActivity;

public final class PermissionUtil {
    public interface PermissionResultListener {
        void onResult(boolean granted);
    }

    /**
     * Reports true at once when every permission is granted; else asks the user with the given
     * request code and reports the answer.
     */
    public static void requestPermission(BFYBaseActivity activity, String userId, int requestCode, String mmkvPath,
                                         String[] permissions, PermissionResultListener listener) {
        int[] results = new int[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            results[i] = ContextCompat.checkSelfPermission(activity, permissions[i]);
        }
        if (allGranted(results)) {
            listener.onResult(true);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.listener = listener;
        // commitNow attaches the fragment before the next line, because requestPermissions on a
        // fragment that is not attached throws.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitNow();
        fragment.requestPermissions(permissions, requestCode);
    }

    /**
     * An empty array gives false, so an answer with no results, as from an interrupted request,
     * counts as refused; {GRANTED, DENIED} also gives false.
     */
    static boolean allGranted(int[] results) {
        for (int result : results) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return results.length > 0;
    }

    /** Receives the user's answer for one request, then removes itself. */
    public static class RequestFragment extends Fragment {
        PermissionResultListener listener;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            // Allows the removal even after the activity has saved its state, where a plain
            // commit() would throw.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            listener.onResult(allGranted(grantResults));
        }
    }
}
