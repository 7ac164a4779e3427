package shared.module.infrared.permission;

import com.bafenyi.zh.bafenyilib.base.BFYBaseActivity;

/**
 * Handed by the app to the infrared screen, which calls it when it needs its permission.
 */
public interface InfraredPermissionRequest {
    void request(BFYBaseActivity activity, String userId, String mmkvPath, String[] permission, InfraredPermissionCallback callback);
}
