/*
 * Decoder for File inputs: handles accepts every File, and decode wraps the file in a
 * FileResource, ignoring the requested width, height and options.
 */
package app.load.file;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

import com.bumptech.glide.load.engine.Resource;

import java.io.File;

public class FileLoaderFactory implements ResourceDecoder
{
    @Override
    public final boolean handles(Object obj, Options options)
    {
        // A non-File argument makes this cast throw ClassCastException instead of returning false.
        File fileInfo = (File)obj;
        return true;
    }

    @Override
    public final Resource decode(Object obj, int width, int height, Options options)
    {
        File fileInfo = (File)obj;
        return new FileResource(fileInfo);
    }
}
