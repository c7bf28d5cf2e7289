// Stands in for camera-scan's analyzer lambda (camera-scan can't be had here): each frame goes to the scanner.
package analysis;

import androidx.camera.core.ImageProxy;
import androidx.camera.core.e_2;

import com.king.camera.scan.BaseCameraScan;

public final class AnalyzerDispatcher implements e_2.Analyzer {
    public final BaseCameraScan scanner;
    public final int kind;

    public AnalyzerDispatcher(BaseCameraScan scanner, int kind) {
        this.scanner = scanner;
        this.kind = kind;
    }

    @Override
    public void analyze(ImageProxy image) {
        // Unlike camera-scan, which passes each frame on for decoding, this only counts the frame
        // and closes it.
        scanner.frames++;
        image.close();
    }
}
