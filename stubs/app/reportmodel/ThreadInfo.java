// Stands in for Crashlytics' report thread (Crashlytics is not on the class path): name, importance and frames.
package app.reportmodel;

import java.util.List;

public final class ThreadInfo {
    public final String name;
    public final int importance;
    public final List frames;

    public ThreadInfo(String name, int importance, List frames) {
        this.name = name;
        this.importance = importance;
        this.frames = frames;
    }

    public static final class Builder {
        public String name;
        public Integer importance;
        public List frames;

        public ThreadInfo build() {
            if (name == null || importance == null || frames == null) {
                throw new IllegalStateException("Missing required properties");
            }
            return new ThreadInfo(name, importance, frames);
        }
    }
}
