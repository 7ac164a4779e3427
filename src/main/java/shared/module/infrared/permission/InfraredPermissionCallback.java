package shared.module.infrared.permission;

/**
 * Told by the app when the infrared screen's permission is granted.
 */
public interface InfraredPermissionCallback {
    void onSuccess();
}
