package shared.module.candid.permission;

/**
 * Told by the app when the candid screen's permission is granted.
 */
public interface CandidPermissionCallback {
    void onSuccess();
}
