/*
 * Decoder for File inputs: handles accepts every File, and decode wraps the file in a
 * FileResource, ignoring the requested width, height and options.
 */
package app.load.file;

import decoding.DecodeOptions;
import decoding.Decoder;

import resources.SettingKeyB;

import java.io.File;

public class FileLoaderFactory implements Decoder
{
    @Override
    public final boolean handles(Object obj, DecodeOptions options)
    {
        // A non-File argument makes this cast throw ClassCastException instead of returning false.
        File fileInfo = (File)obj;
        return true;
    }

    @Override
    public final SettingKeyB decode(Object obj, int width, int height, DecodeOptions options)
    {
        File fileInfo = (File)obj;
        return new FileResource(fileInfo);
    }
}
