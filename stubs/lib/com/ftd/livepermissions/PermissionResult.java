// Stand-in for LivePermissions (com.ftd.livepermissions:livepermissions, JCenter only), which the
// registry does not serve: only the members this app uses.
package com.ftd.livepermissions;

/** Outcome of one permission request. */
public abstract class PermissionResult {
    private PermissionResult() {
    }

    /** Every asked permission is granted. */
    public static final class Grant extends PermissionResult {
        public static final Grant INSTANCE = new Grant();

        private Grant() {
        }
    }

    /** Some permissions were refused; asking again may still be answered. */
    public static final class Rationale extends PermissionResult {
        public final String[] permissions;

        public Rationale(String[] permissions) {
            this.permissions = permissions;
        }

        public String[] getPermissions() {
            return permissions;
        }
    }

    /** Some permissions were refused for good ("don't ask again"); only the settings can grant them. */
    public static final class Deny extends PermissionResult {
        public final String[] permissions;

        public Deny(String[] permissions) {
            this.permissions = permissions;
        }

        public String[] getPermissions() {
            return permissions;
        }
    }
}
