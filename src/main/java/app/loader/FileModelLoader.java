package app.loader;

import app.decode.DecodeOptions;
import app.decode.Decoder;

import app.files.FileDecodedResource;

import app.resource.DecodedResource;

import java.io.File;
import java.io.IOException;

public final class FileModelLoader implements Decoder{
@Override
public final DecodedResource decode(Object source,int width,int height,DecodeOptions options) throws IOException{
// Source must be a File or the cast fails; size and options are not used.
File file=(File)source;
return new FileDecodedResource(file);
}

@Override
public final boolean canDecode(Object source,DecodeOptions options) throws IOException{
File file=(File)source;
// Accepts every source; only a non-File fails, on the cast.
return true;
}
}
