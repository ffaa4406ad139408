/*
 * Wraps a File in a WrappedResource and adds no behaviour of its own.
 */
package app.load.file;

import java.io.File;

import com.bumptech.glide.load.resource.SimpleResource;

public class FileResource extends SimpleResource {
    public FileResource(File file) {
        super(file);
    }
}
