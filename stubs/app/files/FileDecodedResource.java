// Stands in for Glide's FileResource under the name FileModelLoader uses: a File as a decoded resource.
package app.files;

import app.resource.DecodedResource;

import java.io.File;

public final class FileDecodedResource extends com.bumptech.glide.load.resource.file.FileResource
        implements DecodedResource<File> {
    public FileDecodedResource(File file) {
        super(file);
    }
}
