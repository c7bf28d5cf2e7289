// Stands in for a library refresh task whose name was lost: counts forced and normal refreshes.
package widgets;

public class RefreshTask {
    public int refreshes;
    public boolean forced;

    public void refresh(boolean force) {
        refreshes++;
        forced = force;
    }
}
