// Stands in for a library resource holder whose name was lost: closes what it holds once.
package holders;

public class ResourceHolder {
    public AutoCloseable resource;

    public void release() {
        try {
            if (resource != null) {
                resource.close();
            }
        } catch (Exception ignored) {
        }
        resource = null;
    }
}
