// Stands in for firebase-common's LibraryVersionComponent under the name these copies use: its version extractor.
package app.platform;

import android.content.Context;

import com.google.firebase.platforminfo.LibraryVersionComponent;

public final class VersionComponent {
    public interface Extractor extends LibraryVersionComponent.VersionExtractor<Context> {
    }
}
