package permission;

/** Constant read by the PermissionDialog's confirm click (ItemClickListener, kind 10). */
public final class PermissionRequest {
    public static final int DEFAULT_VALUE = 0;

    private PermissionRequest() {
    }
}
