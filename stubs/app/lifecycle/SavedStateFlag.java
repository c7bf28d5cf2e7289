// Stands in for androidx.savedstate's SavedStateRegistry, whose "saving allowed" flag is package-private there.
package app.lifecycle;

public class SavedStateFlag {
    public boolean allowingSavingState;
}
