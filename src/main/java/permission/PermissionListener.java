package permission;

/** Told that the user agreed in a PermissionDialog (ItemClickListener, kind 10). */
public interface PermissionListener {
    void onGranted();
}
