/*
 * A Glide ResourceDecoder that wraps the given File in a FileResource without reading it. handles
 * accepts every source, and both methods cast the source to File, so a non-File source throws
 * ClassCastException.
 */
package app.loader;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

import com.bumptech.glide.load.resource.file.FileResource;

import com.bumptech.glide.load.engine.Resource;

import java.io.File;
import java.io.IOException;

public final class FileModelLoader implements ResourceDecoder{
@Override
public final Resource decode(Object source,int width,int height,Options options) throws IOException{
File file=(File)source;
return new FileResource(file);
}

@Override
public final boolean handles(Object source,Options options) throws IOException{
File file=(File)source;
return true;
}
}
