package shared.module.candid.permission;

import com.bafenyi.zh.bafenyilib.base.BFYBaseActivity;

/**
 * Handed by the app to the candid screen, which calls it when it needs its permission.
 */
public interface CandidPermissionRequest {
    void request(BFYBaseActivity activity, String userId, String mmkvPath, String[] permission, CandidPermissionCallback callback);
}
