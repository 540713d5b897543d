package app.permission;

/**
 * The result of a permission request.
 */
public class Permission {
    /**
     * The name of the requested permission.
     */
    public final String name;

    /**
     * Whether or not the permission has been granted.
     */
    public final boolean granted;

    /**
     * Whether or not the application should provide a rationale to the user as to why this
     * permission is required.
     */
    public final boolean shouldShowRationale;

    /**
     * name must not be null, because equals and hashCode call methods on it.
     */
    public Permission(String name, boolean granted, boolean shouldShowRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRationale = shouldShowRationale;
    }

    /**
     * Results are equal only when the name and both flags match. Classes are compared exactly, so
     * an instance of a subclass never equals a Permission.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || Permission.class != o.getClass()) return false;

        final Permission that = (Permission) o;
        if (granted != that.granted) return false;
        if (shouldShowRationale != that.shouldShowRationale) return false;
        return name.equals(that.name);
    }

    @Override
    public int hashCode() {
        // Equal results always get equal hashes. For a name hash h, granted with no rationale
        // gives (31*h + 1)*31 + 0 = 961h + 31.
        int result = name.hashCode();
        result = 31 * result + (granted ? 1 : 0);
        result = 31 * result + (shouldShowRationale ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("Permission{");
        sb.append("name='").append(name).append('\'');
        sb.append(", granted=").append(granted);
        sb.append(", shouldShowRequestPermissionRationale=").append(shouldShowRationale);
        sb.append('}');
        return sb.toString();
    }
}
