// Stand-in for LivePermissions (com.ftd.livepermissions:livepermissions, JCenter only), which the
// registry does not serve: only the members this app uses.
package com.ftd.livepermissions;

import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

/**
 * Requests runtime permissions through a headless fragment and reports the outcome on a LiveData:
 * Grant when all are granted, Rationale when some were refused, Deny when some were refused for good.
 * Requests of one screen share the fragment, so a later request reaches the first one's observers.
 */
public class LivePermissions {
    private static final String TAG = "permissions";
    private final LiveFragment liveFragment;

    public LivePermissions(AppCompatActivity activity) {
        liveFragment = getInstance(activity.getSupportFragmentManager());
    }

    public LivePermissions(Fragment fragment) {
        liveFragment = getInstance(fragment.getChildFragmentManager());
    }

    private static LiveFragment getInstance(FragmentManager fragmentManager) {
        Fragment fragment = fragmentManager.findFragmentByTag(TAG);
        if (fragment instanceof LiveFragment) {
            return (LiveFragment) fragment;
        }
        LiveFragment liveFragment = new LiveFragment();
        fragmentManager.beginTransaction().add(liveFragment, TAG).commitNow();
        return liveFragment;
    }

    public MutableLiveData<PermissionResult> request(String... permissions) {
        liveFragment.requestPermissionsFor(permissions);
        return liveFragment.liveData;
    }

    /** The headless fragment that asks the system and receives the answer. */
    public static class LiveFragment extends Fragment {
        private static final int PERMISSIONS_REQUEST_CODE = 100;
        final MutableLiveData<PermissionResult> liveData = new MutableLiveData<>();

        void requestPermissionsFor(String[] permissions) {
            boolean granted = true;
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                }
            }
            if (granted || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                liveData.setValue(PermissionResult.Grant.INSTANCE);
            } else {
                requestPermissions(permissions, PERMISSIONS_REQUEST_CODE);
            }
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode != PERMISSIONS_REQUEST_CODE) {
                return;
            }
            List<String> rationale = new ArrayList<>();
            List<String> deny = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    if (shouldShowRequestPermissionRationale(permissions[i])) {
                        rationale.add(permissions[i]);
                    } else {
                        deny.add(permissions[i]);
                    }
                }
            }
            if (!deny.isEmpty()) {
                liveData.setValue(new PermissionResult.Deny(deny.toArray(new String[0])));
            } else if (!rationale.isEmpty()) {
                liveData.setValue(new PermissionResult.Rationale(rationale.toArray(new String[0])));
            } else {
                liveData.setValue(PermissionResult.Grant.INSTANCE);
            }
        }
    }
}
