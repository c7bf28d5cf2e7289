// Stands in for Glide's Encoder under the name HolderEncoder uses: writes data to a file.
package load;

import com.bumptech.glide.load.Options;

import java.io.File;

public interface DismissCallback {
    boolean writeStream(Object data, File file, Options options);
}
